package app.devmenu.featuretoggles;

import app.analytics3.AnalyticsTracker;
import app.dispatchers.ApiProvider;

public abstract class FeatureOverridesModule implements q00.d_2 {
    public static FeatureOverrides provideFeatureOverrides(ApiProvider apiProvider, AnalyticsTracker analyticsTracker) {
        // Needs an AnalyticsTracker, which FeatureRegistryModule builds from five FeatureStore
        // instances.
        return (FeatureOverrides) q00.c_2.d(ProvidersModule.INSTANCE.provideFeatureOverrides(apiProvider, analyticsTracker));
    }
}
