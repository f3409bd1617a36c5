/*
 * Does the same write through the session of a PreferenceSource's AppState instead of a store's.
 */
package app.preferences

import app.datastore.preferences.toPreferenceKey

internal suspend fun writeSettingSyncSuspend(source: PreferenceSource, settingsKey: Preference, value: Any?) {
    source.settings.session.setPreference(toPreferenceKey(settingsKey.value), value)
}
