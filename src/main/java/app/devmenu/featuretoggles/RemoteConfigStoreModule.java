package app.devmenu.featuretoggles;

import api.ApiClient;
import app.dispatchers.AppScope;

public abstract class RemoteConfigStoreModule implements q00.d_2 {
    public static FeatureStore provideRemoteConfigStore(ApiClient apiClient, AppScope appScope) {
        // Config store built from ApiClient and AppScope.
        return (FeatureStore) q00.c_2.d(ProvidersModule.INSTANCE.provideRemoteConfigProvider(apiClient, appScope));
    }
}
