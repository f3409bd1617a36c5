/*
 * Exposes the DataStore as reads: the whole map, one key with a default, a check for a key name,
 * and a Gson-decoded value. Most of these turn read failures into empty preferences or null, so
 * collectors keep running.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.Logger

internal class DataStorePreferencesReader(
    private val dataStore: DataStore<Preferences>,
    private val gson: Gson,
) : ConfigSource {

    companion object {}

    /**
     * The flow builder re-collects dataStore.data and emits each snapshot as a map. Because catch
     * sits upstream of distinctUntilChanged, a read error emits one empty map and then completes.
     */
    override fun observeAllPreferences(): Flow<Map<Preferences.Key<*>, Any>> = flow {
        dataStore.data
            .catch { ex ->
                emit(emptyPreferences())
                Logger.tag("DataStorePreferencesReader")
                    .warn("Emitting empty preferences with exception : $ex")
            }
            .distinctUntilChanged()
            .collect { datastorePreferences ->
                emit(datastorePreferences.asMap())
            }
    }

    override fun <T> get(
        key: Preferences.Key<T>,
        defaultValue: T,
    ): Flow<T> {
        // A missing key, or an error (which yields empty preferences), emits defaultValue. An
        // update to any other key re-emits the same value, since there is no distinctUntilChanged.
        return dataStore.data
            .catch { ex ->
                Logger.tag("DataStorePreferencesReader")
                    .warn("Emitting empty preferences with exception : $ex")
                emit(emptyPreferences())
            }
            .map { it[key] ?: defaultValue }
    }

    /**
     * Reads only the first snapshot and matches keys by name alone, whatever their type. An empty
     * flow gives false, and read errors reach the caller.
     */
    override suspend fun fetchConfig(name: String): Boolean {
        return dataStore.data
            .map { preferences ->
                preferences.asMap().keys.any { it.name == name }
            }
            .firstOrNull() ?: false
    }

    override fun observeTypedPreference(
        key: Preferences.Key<*>,
        type: Class<*>,
    ): Flow<Any?> {
        // The stored value must be a JSON String that Gson decodes into type. Because catch
        // follows map, a failed cast or parse also becomes a single null, and then the flow ends.
        return dataStore.data
            .map { datastorePreferences ->
                val jsonString = datastorePreferences[key] as String?
                val value = jsonString?.let { gson.fromJson(it, type) }

                if (value == null) {
                    Logger.tag("DataStorePreferencesReader").warn("No value for key: ${key.name}")
                }

                value
            }
            .catch { ex ->
                Logger.tag("DataStorePreferencesReader").error(ex.message + " - key: ${key.name}", ex)
                emit(null)
            }
    }
}
