/*
 * Keeps a string under the USER_ID preference key in the injected settings pair, serving as the
 * query getter and setter of SearchHistory.
 */
package app.settings2

import app.preferences.Preference
import app.preferences.SettingsPair

class UserIdStore(
    private val settingsStorage: SettingsPair,
) : SearchHistory {

    private var userId: String = ""

    enum class SettingsKey(override val value: String) : Preference {
        USER_ID("userId")
    }

    /**
     * Writes to storage first, then updates the in-memory field.
     */
    override fun setQuery(value: String) {
            settingsStorage.sync.putAsyncSuspend(SettingsKey.USER_ID, value)
            userId = value
        }
    override fun getQuery(): String =
            settingsStorage.async.putTypedSyncSuspend(SettingsKey.USER_ID, "")
}
