package app.data.api;

public abstract class ShowApiProvider implements q00.d_2 {

    /**
     * The cast throws ClassCastException if the created repository does not implement ShowApi.
     */
    public static ShowApi provideShowApi(d9.b_2 apiClient) {
        return (ShowApi) q00.c_2.d(RepositoryModule.INSTANCE.createStoreRepository(apiClient));
    }
}
