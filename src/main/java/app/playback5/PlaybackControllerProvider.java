package app.playback5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.preferences.SettingsPair;

public abstract class PlaybackControllerProvider implements Factory {
    /**
     * Builds playback state from the settings pair through DownloadSettingsFactory and
     * Preconditions.checkNotNullFromProvides.
     */
    public static PlaybackState providePlaybackController(SettingsPair settings) {
        return Preconditions.checkNotNullFromProvides(DownloadSettingsFactory.INSTANCE.create(settings));
    }
}
