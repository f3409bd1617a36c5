package app.api.di;

import app.preferences.PreferenceSource;
import app.preferences.PreferenceStore;
import app.preferences.SettingsPair;

public abstract class CacheModule implements q00.d_2 {
    /**
     * Returns the SettingsPair combining PreferenceSource and PreferenceStore. ConfigModule builds
     * StateSource from it.
     */
    public static SettingsPair provideCache(PreferenceSource preferenceSource, PreferenceStore preferenceStore) {
        return (SettingsPair) q00.c_2.d(SettingsModule.INSTANCE.provideSettingsPair(preferenceSource, preferenceStore));
    }
}
