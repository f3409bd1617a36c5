package app.data.api;

import app.react.events.ReactUserDataBridge;

public abstract class ContentApiProvider implements q00.d_2 {

    /**
     * The cast throws ClassCastException if the created repository does not implement ContentApi.
     */
    public static ContentApi provideContentApi(ReactUserDataBridge reactUserDataBridge, d9.b_2 apiClient) {
        return (ContentApi) q00.c_2.d(RepositoryModule.INSTANCE.createEpisodeRepository(reactUserDataBridge, apiClient));
    }
}
