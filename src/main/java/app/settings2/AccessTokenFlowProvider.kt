package app.settings2

import app.preferences.SettingsPair
import app.session.AccessToken
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the token from the sync store's flow; no key is passed.
 */
class AccessTokenFlowProvider(private val settingsStorage: SettingsPair) : StateSource {

    override fun getState(): Flow<AccessToken?> {
        return settingsStorage.sync.flow()
    }
}
