/*
 * Supplies a FeatureStore that ProvidersModule builds from a CrashSessionController and an
 * ApiProvider, passed in that order. A null store throws NullPointerException.
 */
package app.devmenu.featuretoggles;

import app.dispatchers.ApiProvider;
import app.remoteconfig.CrashSessionController;

public abstract class RemoteFeatureStoreModule implements dagger.internal.Factory {
    public static FeatureStore provideRemoteFeatureStore(CrashSessionController crashSessionController, ApiProvider apiProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideRemoteConfigProvider(crashSessionController, apiProvider));
    }
}
