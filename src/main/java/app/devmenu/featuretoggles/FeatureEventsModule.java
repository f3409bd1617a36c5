package app.devmenu.featuretoggles;

import app.analytics3.AnalyticsListener;
import app.analytics3.AnalyticsTracker;
import com.pelmerel.app.core.events.AnalyticsBridge;
import app.dispatchers.ApiProvider;

public abstract class FeatureEventsModule implements q00.d_2 {
    public static AnalyticsListener provideFeatureEvents(AnalyticsBridge analyticsBridge, AnalyticsTracker analyticsTracker, ApiProvider apiProvider) {
        // Returns AnalyticsListener. It takes the same AnalyticsTracker and ApiProvider as
        // FeatureOverridesModule, plus the analytics bridge.
        return (AnalyticsListener) q00.c_2.d(ProvidersModule.INSTANCE.provideAnalyticsListener(analyticsBridge, analyticsTracker, apiProvider));
    }
}
