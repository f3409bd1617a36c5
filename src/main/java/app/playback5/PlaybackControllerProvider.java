package app.playback5;

import q00.Factory;
import q00.Preconditions;
import app.preferences.SettingsPair;

public abstract class PlaybackControllerProvider implements Factory {
    /**
     * Builds playback state from the settings pair through DownloadSettingsFactory and
     * Preconditions.d.
     */
    public static PlaybackState providePlaybackController(SettingsPair settings) {
        return (PlaybackState) Preconditions.d(DownloadSettingsFactory.INSTANCE.create(settings));
    }
}
