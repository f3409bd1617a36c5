package app.data.api;

public abstract class SearchApiProvider implements q00.d_2 {

    /**
     * The cast throws ClassCastException if the created repository does not implement SearchApi.
     */
    public static SearchApi provideSearchApi(d9.b_2 apiClient) {
        return (SearchApi) q00.c_2.d(RepositoryModule.INSTANCE.createQueryRepository(apiClient));
    }
}
