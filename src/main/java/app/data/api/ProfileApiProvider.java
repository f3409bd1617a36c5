package app.data.api;

import app.analytics4.PlayerEventListener;
import app.audio.downloads.PlaybackController;
import app.react.events.ReactUserDataBridge;

public abstract class ProfileApiProvider implements q00.d_2 {

    /**
     * All four arguments are passed through in the same order. The cast throws ClassCastException
     * if createPlayerHandler's result does not implement PlaybackApi.
     */
    public static PlaybackApi provideProfileApi(ReactUserDataBridge reactUserDataBridge, PlayerEventListener playerEventListener, d9.b_2 apiClient, PlaybackController playbackController) {
        return (PlaybackApi) q00.c_2.d(RepositoryModule.INSTANCE.createPlayerHandler(reactUserDataBridge, playerEventListener, apiClient, playbackController));
    }
}
