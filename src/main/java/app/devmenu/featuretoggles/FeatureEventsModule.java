/*
 * Builds an AnalyticsListener through ProvidersModule from an AnalyticsBridge, an AnalyticsTracker
 * (the type FeatureRegistryModule returns) and an ApiProvider, passed in that order. A null
 * listener throws NullPointerException.
 */
package app.devmenu.featuretoggles;

import app.analytics3.AnalyticsListener;
import app.analytics3.AnalyticsTracker;
import com.pelmerel.app.core.events.AnalyticsBridge;
import app.dispatchers.ApiProvider;

public abstract class FeatureEventsModule implements dagger.internal.Factory {
    public static AnalyticsListener provideFeatureEvents(AnalyticsBridge analyticsBridge, AnalyticsTracker analyticsTracker, ApiProvider apiProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProvidersModule.INSTANCE.provideAnalyticsListener(analyticsBridge, analyticsTracker, apiProvider));
    }
}
