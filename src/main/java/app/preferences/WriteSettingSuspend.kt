/*
 * Converts settingsKey to a preference key and hands value, null included, to the store's session.
 */
package app.preferences

import app.datastore.preferences.toPreferenceKey

internal suspend fun writeSettingSuspend(store: PreferenceStore, settingsKey: Preference, value: Any?) {
    store.appState.session.setPreference(toPreferenceKey(settingsKey.value), value)
}
