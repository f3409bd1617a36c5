/*
 * Turns a SettingsPair, the type CacheModule returns, into a StateSource through SettingsModule.
 * It throws NullPointerException if the provider yields null.
 */
package app.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.settings2.StateSource;
import app.preferences.SettingsPair;

public abstract class ConfigModule implements Factory {
    public static StateSource provideConfig(SettingsPair settingsPair) {
        return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideStateSource(settingsPair));
    }
}
