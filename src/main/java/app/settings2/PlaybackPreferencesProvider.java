/*
 * Dagger factory that supplies the SleepTimer binding from
 * SettingsStoreFactory.createShareTooltipStore over the given SettingsPair; a null result fails
 * injection.
 */
package app.settings2;

import app.preferences.SettingsPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackPreferencesProvider implements Factory<SleepTimer> {
    public static SleepTimer providePlaybackPreferences(SettingsPair storeFactory) {
        return Preconditions.checkNotNullFromProvides(SettingsStoreFactory.INSTANCE.createShareTooltipStore(storeFactory));
    }
}
