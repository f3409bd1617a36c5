package app.preferences

import androidx.datastore.preferences.core.Preferences
import app.datastore.AppState
import app.preferences2.SettingsHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking

interface PreferenceSource {
    val settings: AppState
    val repository: SettingsHolder
    /**
     * Reports only whether a value is present, not the value itself.
     */
    fun hasValue(preference: Preference): Boolean

    // Each emission is the whole preference map, as PreferenceStore.observeAll gives it.
    fun flow(): Flow<Map<Preferences.Key<*>, Any>> = settings.config.observeAllPreferences()

    /** The values stored under [key], from the first one set on. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> flow(key: Preferences.Key<T>): Flow<T> = flow().mapNotNull { it[key] as T? }

    // Typed write and read by key on the caller's thread; the value's type picks the typed store.
    fun <T : Any> putBlocking(key: Preference, value: T) {
        runBlocking { putTypedSyncSuspendAlt(value, this@PreferenceSource, key.value) }
    }

    fun <T : Any> putTyped(key: String, value: T) {
        runBlocking { putTypedSyncSuspendAlt(value, this@PreferenceSource, key) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getBlocking(key: Preference, defaultValue: T): T =
        runBlocking { getTypedSyncSuspend(defaultValue, this@PreferenceSource, key.value) as T }
}
