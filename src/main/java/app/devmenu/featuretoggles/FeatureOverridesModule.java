/*
 * Obtains FeatureOverrides from ProvidersModule using an ApiProvider and an AnalyticsTracker, the
 * type FeatureRegistryModule builds. A null result throws NullPointerException.
 */
package app.devmenu.featuretoggles;

import app.analytics3.AnalyticsTracker;
import app.dispatchers.ApiProvider;

public abstract class FeatureOverridesModule implements dagger.internal.Factory {
    public static FeatureOverrides provideFeatureOverrides(ApiProvider apiProvider, AnalyticsTracker analyticsTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideFeatureOverrides(apiProvider, analyticsTracker));
    }
}
