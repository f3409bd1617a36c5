package app.di.data2;

import app.audio.limiter.NetworkMonitor;
import d9.ApiClient;
import feed.GetCommentsUseCase;

import q00.Factory;
import q00.Preconditions;

public abstract class RemoteDataSourceProvider implements Factory {
    /**
     * Builds the comments use case from the API client and network monitor, null-checked.
     */
    public static GetCommentsUseCase provideRemoteDataSource(ApiClient apiClient, NetworkMonitor networkMonitor) {
        return (GetCommentsUseCase) Preconditions.checkNotNull(ProviderModule.INSTANCE.provideCommentsUseCase(apiClient, networkMonitor));
    }
}
