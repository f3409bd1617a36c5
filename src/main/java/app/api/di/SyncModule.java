package app.api.di;

import app.datastore.AppState;
import app.preferences.PreferenceSource;
import app.preferences2.SettingsHolder;

public abstract class SyncModule implements q00.d_2 {
    /**
     * Returns PreferenceSource from AppState and SettingsHolder; it feeds CacheModule's
     * SettingsPair.
     */
    public static PreferenceSource provideSync(AppState appState, SettingsHolder settingsHolder) {
        return (PreferenceSource) q00.c_2.d(SettingsModule.INSTANCE.providePreferenceSource(appState, settingsHolder));
    }
}
