package app.analytics.di;

import tracking.AnalyticsProvider;

public abstract class AnalyticsModule implements q00.d_2 {
    
    public static AnalyticsTracker provideAnalytics(
            AnalyticsProvider theIAnalyticsProvider
    ) {
        // Cast to AnalyticsTracker, so a service of any other type fails here with
        // ClassCastException.
        return (AnalyticsTracker) q00.c_2.d(SingularServiceFactory.INSTANCE.createService(theIAnalyticsProvider));
    }
    
}
