package app.data.api;

import app.analytics4.PlayerEventListener;
import app.react.events.ReactUserDataBridge;
import app.audio.downloads.PlaybackController;

public abstract class SettingsApiProvider implements q00.d_2 {

    /**
     * All four arguments are passed through in the same order. The cast throws ClassCastException
     * if the result does not implement ProgressApi.
     */
    public static ProgressApi provideSettingsApi(ReactUserDataBridge reactUserDataBridge, PlayerEventListener playerEventListener, d9.b_2 apiClient, PlaybackController playbackController) {
        return (ProgressApi) q00.c_2.d(RepositoryModule.INSTANCE.createPlaybackController(reactUserDataBridge, playerEventListener, apiClient, playbackController));
    }
}
