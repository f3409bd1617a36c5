package app.preferences

import androidx.datastore.preferences.core.Preferences
import app.datastore.AppState
import app.dispatchers.AppScope
import app.preferences2.SettingsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

interface PreferenceStore {
    val appState: AppState
    val repository: SettingsHolder
    fun observeValue(key: Preferences.Key<*>): Flow<*>
    fun observeAll(): Flow<*>
    /**
     * The removal runs in the given scope; by default the defaults' IO scope.
     */
    fun removeValue(preference: Preference, coroutineScope: CoroutineScope = defaults.ioScope)
    val defaults: AppScope

    // Typed write by key, launched in the defaults' IO scope; the value's type picks the typed store.
    fun <T : Any> put(key: Preference, value: T) {
        defaults.ioScope.launch { putTypedAsyncSuspend(value, this@PreferenceStore, key.value) }
    }

    // Whether a value is stored under the key, read as PreferenceSource.hasValue reads it.
    fun hasValue(key: Preference): Boolean = runBlocking { appState.config.fetchConfig(key.value) as Boolean }
}
