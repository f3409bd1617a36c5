/*
 * Wraps an AppState, a SettingsHolder and an AppScope as a PreferenceStore, sending removals to
 * the session side and observations to the config side of the same AppState. A removal is launched
 * in the caller's scope, so removeValue returns before the removal runs, and any failure lands in
 * that scope, not with the caller.
 */
package app.preferences

import app.datastore.AppState
import androidx.datastore.preferences.core.Preferences
import app.dispatchers.AppScope
import app.preferences2.SettingsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class DataStoreAsyncSettings(
    private val dataStore: AppState,
    private val appScope: AppScope,
    private val settings: SettingsHolder,
) : PreferenceStore {

    override val appState: AppState get() = dataStore
    override val repository: SettingsHolder get() = settings
    override val defaults: AppScope get() = appScope

    override fun removeValue(settingsKey: Preference, coroutineScope: CoroutineScope) {
        coroutineScope.launch { appState.session.removePreference(settingsKey.value) }
    }

    /**
     * Passes on every full snapshot from the config side unfiltered; observeValue narrows this
     * same stream to one key.
     */
    override fun observeAll(): Flow<Map<Preferences.Key<*>, Any?>> = appState.config.observeAllPreferences()

    // Emits the stored value for prefsKey each time it is present and non-null.
    override fun observeValue(prefsKey: Preferences.Key<*>): Flow<Any?> =
        appState.config.observeAllPreferences()
            .distinctUntilChanged()
            .filter { it.containsKey(prefsKey) }
            .mapNotNull { it[prefsKey] }
}
