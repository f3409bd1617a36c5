/*
 * Implements PlayerQueue as access-token storage under the ACCESS_TOKEN key. Reads block the
 * caller with runBlocking while they take the first value of a typed settings flow. getCurrentItem
 * rebuilds the token with blank fields turned to null and reports the empty token as null, while
 * getPendingItem returns the stored object as it is. setPendingItem writes through the async side
 * and caches the token. reset removes only the legacy client headers.
 */
package app.settings2

import androidx.datastore.preferences.core.stringPreferencesKey
import app.preferences.Preference
import app.preferences.PreferenceSource
import app.preferences.SettingsPair
import app.session.AccessToken
import app.session.LegacyClientHeaders
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AuthSettingsStore(override val settingsStorage: SettingsPair) : BaseSettingsStore(), PlayerQueue {

    enum class AuthKey(
        override val value: String) : Preference {

        LEGACY_GQL_CLIENT_HEADERS(value = "GQLClientHeaders"),
        ACCESS_TOKEN(value = "accessToken")
    }

    private var cachedToken: AccessToken? = null

    override fun reset() {
        // Only the legacy headers key is removed; the stored access token stays in place.
        settingsStorage.sync.removeValue(key = AuthKey.LEGACY_GQL_CLIENT_HEADERS)
    }

    override fun getCurrentItem(): AccessToken? {
        val settings = runBlocking {
            fetchAccessToken(settingsStorage.sync, AuthKey.ACCESS_TOKEN)
        }
        // The legacy headers are read but their value is not used
        runBlocking {
            fetchLegacyHeaders(settingsStorage.sync, AuthKey.LEGACY_GQL_CLIENT_HEADERS)
        }

        // Each field passes through fallbackIfBlank(null) before the token is built, and a missing
        // stored token gives two null fields.
        val token = AccessToken(
            value = settings?.value.fallbackIfBlank(null),
            refreshToken = settings?.refreshToken.fallbackIfBlank(null)
        )

        // A token equal to AccessToken.EMPTY is reported as null, so callers never receive the
        // empty token.
        return if(token != AccessToken.EMPTY) token else null
    }

    override fun getPendingItem(): AccessToken? {
        // Unlike getCurrentItem, the stored object is returned without the blank handling or the
        // EMPTY comparison.
        val settings = runBlocking {
            fetchStoredToken(settingsStorage.sync, AuthKey.ACCESS_TOKEN)
        }
        return settings
    }

    override fun setPendingItem(accessToken: AccessToken?) {
        runBlocking {
            settingsStorage.async.settings.settings.put(
                key = AuthKey.ACCESS_TOKEN,
                value = accessToken
            )
        }
        cachedToken = accessToken
    }

    private suspend fun fetchAccessToken(
        pair: PreferenceSource,
        key: Preference
    ): AccessToken? {
        // first() suspends until the flow emits and then takes only that value, so each
        // runBlocking caller waits for a single read.
        return pair.settings.settings.get(
            key = stringPreferencesKey(key.value),
            clazz = AccessToken::class.java
        ).first()
    }

    private suspend fun fetchLegacyHeaders(
        pair: PreferenceSource,
        key: Preference
    ): LegacyClientHeaders? {
        return pair.settings.settings.get(
            key = stringPreferencesKey(key.value),
            clazz = LegacyClientHeaders::class.java
        ).first()
    }

    private suspend fun fetchStoredToken(
        pair: PreferenceSource,
        key: Preference
    ): AccessToken? {
        return pair.settings.settings.get(
            key = stringPreferencesKey(key.value),
            clazz = AccessToken::class.java
        ).first()
    }
}
