package app.diagnostics;

import app.dispatchers.ApiProvider;
import app.settings2.PlaybackProgress;
import injection.Preconditions;
import injection.Provider2;

public abstract class ActivityStateModule implements Provider2 {
    /**
     * The session manager from SessionModule is bound as ActivityStateHandler, with both inputs
     * forwarded unchanged.
     */
    public static ActivityStateHandler provideActivityState(PlaybackProgress playbackProgress, ApiProvider apiProvider) {
        return (ActivityStateHandler) Preconditions.checkNotNull(SessionModule.INSTANCE.createSessionManager(playbackProgress, apiProvider));
    }
}
