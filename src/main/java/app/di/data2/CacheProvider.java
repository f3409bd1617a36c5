package app.di.data2;

import d9.ApiClient;
import feed.GetCreatorsUseCase;

import q00.Factory;
import q00.Preconditions;

public abstract class CacheProvider implements Factory {
    /**
     * Builds the creators use case from the API client, null-checked.
     */
    public static GetCreatorsUseCase provideCache(ApiClient apiClient) {
        return (GetCreatorsUseCase) Preconditions.checkNotNull(ProviderModule.INSTANCE.provideCreatorsUseCase(apiClient));
    }
}
