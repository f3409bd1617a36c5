package app.data.api;

import app.react.events.ReactUserDataBridge;

public abstract class PlaybackApiProvider implements q00.d_2 {

    /**
     * The cast throws ClassCastException if the created repository does not implement
     * SubscriptionApi.
     */
    public static SubscriptionApi providePlaybackApi(ReactUserDataBridge reactUserDataBridge, d9.b_2 apiClient) {
        return (SubscriptionApi) q00.c_2.d(RepositoryModule.INSTANCE.createAudiobookRepository(reactUserDataBridge, apiClient));
    }
}
