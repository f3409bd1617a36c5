package app.data.api;

import app.react.events.ReactUserDataBridge;

public abstract class ListApiProvider implements q00.d_2 {

    /**
     * The cast throws ClassCastException if the created repository does not implement ListApi.
     */
    public static ListApi provideListApi(ReactUserDataBridge reactUserDataBridge, d9.b_2 apiClient) {
        return (ListApi) q00.c_2.d(RepositoryModule.INSTANCE.createPodcastRepository(reactUserDataBridge, apiClient));
    }
}
