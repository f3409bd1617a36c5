package app.datastore

import androidx.datastore.preferences.core.Preferences

/**
 * The set methods take a key and a value; removePreference takes the key's name.
 */
interface SessionSource {
    suspend fun removePreference(id: String)
    suspend fun setPreference(name: Preferences.Key<String>, value: Any?)
    suspend fun <T> set(name: Preferences.Key<T>, value: T)
}
