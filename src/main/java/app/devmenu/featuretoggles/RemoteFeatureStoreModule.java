package app.devmenu.featuretoggles;

import app.dispatchers.ApiProvider;
import app.remoteconfig.CrashSessionController;

public abstract class RemoteFeatureStoreModule implements q00.d_2 {
    public static FeatureStore provideRemoteFeatureStore(CrashSessionController crashSessionController, ApiProvider apiProvider) {
        // Remote store built from CrashSessionController and ApiProvider.
        return (FeatureStore) q00.c_2.d(ProvidersModule.INSTANCE.provideRemoteProvider(crashSessionController, apiProvider));
    }
}
