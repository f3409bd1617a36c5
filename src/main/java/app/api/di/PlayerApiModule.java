package app.api.di;

import app.datastore.AppState;
import app.dispatchers.AppScope;
import app.preferences.PreferenceStore;
import app.preferences2.SettingsHolder;

public abstract class PlayerApiModule implements q00.d_2 {
    /**
     * Returns PreferenceStore. It needs SettingsHolder, so ServiceModule's provider must be
     * resolvable first.
     */
    public static PreferenceStore providePlayerApi(AppState appState, AppScope appScope, SettingsHolder settingsHolder) {
        return (PreferenceStore) q00.c_2.d(SettingsModule.INSTANCE.providePreferenceStore(appState, appScope, settingsHolder));
    }
}
