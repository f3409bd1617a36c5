/*
 * Preference storage with flows that observe a single DataStore key or every value, a scoped
 * removal, and accessors for settings, repository and defaults. removeValueDefault bridges callers
 * that omit the scope and fills it from getDefaults.
 */
package app.preferences;

import app.datastore.AppState;
import app.dispatchers.AppScope;
import app.preferences2.SettingsHolder;
import coroutines.CoroutineScope;
import flow2.Flow;
import prefs.DataStorePreferences;

public interface PreferenceStore {
    AppState getSettings();
    SettingsHolder getRepository();
    Flow observeValue(DataStorePreferences.PreferenceKey key);
    Flow observeAll();
    void removeValue(Preference preference, CoroutineScope coroutineScope);
    AppScope getDefaults();

    // Default-argument bridge: bit 1 of the mask defaults the scope to the defaults' IO scope.
    static void removeValueDefault(PreferenceStore preferenceStore, Preference preference, CoroutineScope coroutineScope, int i, Object obj) {
        // A non-null trailing marker signals a super call, which is rejected before any default is
        // applied.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeValue");
        }
        // With mask 2, a caller-passed scope is replaced by the defaults' IO scope; with mask 0,
        // the given scope is kept. Bit 0 is not checked, so the preference is always forwarded as
        // given.
        if ((i & 2) != 0) {
            coroutineScope = preferenceStore.getDefaults().getIoScope();
        }
        preferenceStore.removeValue(preference, coroutineScope);
    }
}
