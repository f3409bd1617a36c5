/*
 * Persists values in a Preferences DataStore, one edit transaction per call: setPreference stores
 * any value as Gson JSON text, and set writes typed values directly.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson

class GsonDataStore(
  private val dataStore: DataStore<Preferences>,
  private val gson: Gson
) : SessionSource {
  override suspend fun setPreference(key: Preferences.Key<String>, value: Any?) {
    dataStore.edit {
      val json = gson.toJson(value)
      it[key] = json
    }
  }

  override suspend fun removePreference(key: String) {
    dataStore.edit {
      // Matches by name because only a string arrives; if no key has that name, the store is left
      // unchanged.
      it.asMap().entries.find { it.key.name == key }?.key?.let { key -> it.remove(key) }
    }
  }

  override suspend fun <T> set(key: Preferences.Key<T>, value: T) {
    dataStore.edit {
      it[key] = value
    }
  }
}
