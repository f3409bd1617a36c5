/*
 * Dagger factory method that returns a ProgressApi, which RepositoryModule builds from the React
 * user-data bridge, the player event listener, the Apollo client and the playback controller, the
 * same four inputs ProfileApiProvider takes. A null from the module throws rather than being
 * injected.
 */
package app.data.api;

import app.analytics4.PlayerEventListener;
import app.react.events.ReactUserDataBridge;
import app.audio.downloads.PlaybackController;

public abstract class SettingsApiProvider implements dagger.internal.Factory {

    public static ProgressApi provideSettingsApi(ReactUserDataBridge reactUserDataBridge, PlayerEventListener playerEventListener, com.apollographql.apollo3.ApolloClient apiClient, PlaybackController playbackController) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createPlaybackController(reactUserDataBridge, playerEventListener, apiClient, playbackController));
    }
}
