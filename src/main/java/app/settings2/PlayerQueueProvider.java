/*
 * Dagger factory that supplies PlayerQueue from SettingsStoreFactory.createAuthStore over a
 * SettingsPair; a null result throws.
 */
package app.settings2;

import app.preferences.SettingsPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlayerQueueProvider implements Factory<PlayerQueue> {
    public static PlayerQueue providePlayerQueue(SettingsPair settingsRepo) {
        return Preconditions.checkNotNullFromProvides(SettingsStoreFactory.INSTANCE.createAuthStore(settingsRepo));
    }
}
