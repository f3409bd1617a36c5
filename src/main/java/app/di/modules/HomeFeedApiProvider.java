package app.di.modules;

public abstract class HomeFeedApiProvider implements q00.d_2 {
    /**
     * The HomeFeedApi comes from provideHomeFeedRepository over the given apiClient.
     */
    public static HomeFeedApi provideHomeFeedApi(d9.b_2 apiClient) {
        return (HomeFeedApi) q00.c_2.d(HomeFeedModule.INSTANCE.provideHomeFeedRepository(apiClient));
    }
}
