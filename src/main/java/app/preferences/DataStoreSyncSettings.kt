/*
 * Wraps an AppState and a SettingsHolder as a PreferenceSource; hasValue runs the config side's
 * fetchConfig to completion, so callers that cannot suspend still get an answer.
 */
package app.preferences

import app.datastore.AppState
import app.preferences2.SettingsHolder
import kotlinx.coroutines.runBlocking

class DataStoreSyncSettings(
    private val dataStore: AppState,
    private val settingsHolder: SettingsHolder,
) : PreferenceSource {

    override val settings: AppState get() = dataStore
    override val repository: SettingsHolder get() = settingsHolder

    // Blocks the calling thread until the store has answered.
    override fun hasValue(settingsKey: Preference): Boolean =
        runBlocking { settings.config.fetchConfig(settingsKey.value) }
}
