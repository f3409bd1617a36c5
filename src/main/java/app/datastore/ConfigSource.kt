package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * get takes a fallback value; observeTypedPreference takes the Class to read as.
 */
interface ConfigSource {
    suspend fun fetchConfig(id: String): Boolean
    fun <T> get(id: Preferences.Key<T>, defaultValue: T): Flow<T>
    fun observeAllPreferences(): Flow<Map<Preferences.Key<*>, Any>>
    fun observeTypedPreference(id: Preferences.Key<*>, clazz: Class<*>): Flow<Any?>
}
