/*
 * Dagger factory method that returns a PlaybackApi, which RepositoryModule builds from the React
 * user-data bridge, the player event listener, the Apollo client and the playback controller. The
 * result passes through checkNotNullFromProvides, so a null from the module throws instead of
 * being injected.
 */
package app.data.api;

import app.analytics4.PlayerEventListener;
import app.audio.downloads.PlaybackController;
import app.react.events.ReactUserDataBridge;

public abstract class ProfileApiProvider implements dagger.internal.Factory {

    public static PlaybackApi provideProfileApi(ReactUserDataBridge reactUserDataBridge, PlayerEventListener playerEventListener, com.apollographql.apollo3.ApolloClient apiClient, PlaybackController playbackController) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createPlayerHandler(reactUserDataBridge, playerEventListener, apiClient, playbackController));
    }
}
