/*
 * Dagger factory that supplies PlaybackProgress from SettingsStoreFactory.createAppLaunchStore
 * over a SettingsPair; a null store throws.
 */
package app.settings2;

import app.preferences.SettingsPair;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PlaybackProgressProvider implements Factory<PlaybackProgress> {
    public static PlaybackProgress providePlaybackProgress(SettingsPair storeFactory) {
        return Preconditions.checkNotNullFromProvides(SettingsStoreFactory.INSTANCE.createAppLaunchStore(storeFactory));
    }
}
