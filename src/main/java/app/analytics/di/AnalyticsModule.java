/*
 * Static provider that passes the given tracker to a shared service factory and throws if the
 * factory returns null.
 */
package app.analytics.di;


public abstract class AnalyticsModule implements dagger.internal.Factory {
    
    public static AnalyticsTracker provideAnalytics(
            app.analytics3.AnalyticsTracker theIAnalyticsProvider
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SingularServiceFactory.INSTANCE.createService(theIAnalyticsProvider));
    }
    
}
