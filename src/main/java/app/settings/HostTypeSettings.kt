/*
 * Stores the host type code under a single preference key. saveHostType writes through blocking
 * storage, assigning hostType writes asynchronously, and reading hostType blocks on storage,
 * falling back to the unknown host code when nothing is stored.
 */
package app.settings

import app.preferences.Preference
import app.preferences.SettingsPair
import app.settings2.BaseSettingsStore
import app.buildhost.HostType as HostKind

class HostTypeSettings(override val settingsStorage: SettingsPair) : NetworkingSettingsRepo, BaseSettingsStore() {
    enum class HostType(override val value: String) : Preference {
        HOST_TYPE("hostType")
    }

    override fun saveHostType(type: Int) {
        settingsStorage.sync.putBlocking<Int>(HostType.HOST_TYPE, type)
    }

    // The backing field is only written; reads always go to the storage.
    override var hostType: Int = HostKind.UNKNOWN.code
        get() = settingsStorage.sync.getBlocking<Int>(HostType.HOST_TYPE, HostKind.UNKNOWN.code)
        set(value) {
            settingsStorage.async.put<Int>(HostType.HOST_TYPE, value)
            field = value
        }
}
