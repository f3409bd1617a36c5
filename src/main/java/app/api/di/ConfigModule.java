package app.api.di;

import app.settings2.StateSource;
import app.preferences.SettingsPair;

public abstract class ConfigModule implements q00.d_2 {
    /**
     * StateSource is built only from the SettingsPair that CacheModule produces.
     */
    public static StateSource provideConfig(SettingsPair settingsPair) {
        return (StateSource) q00.c_2.d(SettingsModule.INSTANCE.provideStateSource(settingsPair));
    }
}
