/*
 * Dagger factory method that builds the ActivityStateHandler through createSessionManager from
 * playback progress and the API provider. checkNotNull rejects a null result.
 */
package app.diagnostics;

import app.dispatchers.ApiProvider;
import app.settings2.PlaybackProgress;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ActivityStateModule implements Factory {
    public static ActivityStateHandler provideActivityState(PlaybackProgress playbackProgress, ApiProvider apiProvider) {
        return Preconditions.checkNotNull(SessionModule.INSTANCE.createSessionManager(playbackProgress, apiProvider));
    }
}
