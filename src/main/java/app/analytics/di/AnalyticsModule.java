package app.analytics.di;

import tracking.AnalyticsProvider;

public abstract class AnalyticsModule implements dagger.internal.Factory {
    
    public static AnalyticsTracker provideAnalytics(
            AnalyticsProvider theIAnalyticsProvider
    ) {
        // Cast to AnalyticsTracker, so a service of any other type fails here with
        // ClassCastException.
        return (AnalyticsTracker) dagger.internal.Preconditions.checkNotNullFromProvides(SingularServiceFactory.INSTANCE.createService(theIAnalyticsProvider));
    }
    
}
