/*
 * Gives settings stores a shared isKeySet check against the async side of their storage.
 */
package app.settings2

import app.preferences.Preference
import app.preferences.SettingsPair

abstract class BaseSettingsStore() {

    abstract val settingsStorage: SettingsPair

    fun isKeySet(key: Preference): Boolean {
        return settingsStorage.async.hasValue(key)
    }
}
