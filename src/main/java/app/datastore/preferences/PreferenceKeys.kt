package app.datastore.preferences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The store's key for a setting's name. setPreference keeps values as JSON text, so the key is a
 * string key.
 */
fun toPreferenceKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
