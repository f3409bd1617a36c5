/*
 * Produces an AnalyticsTracker from an ApiProvider plus five FeatureStore instances through
 * ProvidersModule. The five stores share one type, so the compiler cannot catch a swap; they must
 * reach the provider in exactly this order.
 */
package app.devmenu.featuretoggles;

import app.analytics3.AnalyticsTracker;
import app.dispatchers.ApiProvider;

public abstract class FeatureRegistryModule implements dagger.internal.Factory {
    public static AnalyticsTracker provideFeatureRegistry(ApiProvider apiProvider, FeatureStore featureStore, FeatureStore featureStore2, FeatureStore featureStore3, FeatureStore featureStore4, FeatureStore featureStore5) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideAnalyticsTracker(apiProvider, featureStore, featureStore2, featureStore3, featureStore4, featureStore5));
    }
}
