/*
 * Static Dagger provider that builds a FeaturesHeadersInterceptor from the AnalyticsTracker via
 * NetworkModule.createTogglesHeaderInterceptor and rejects a null result.
 */
package app.di6;

import app.analytics3.AnalyticsTracker;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class RepositoryFactory implements Provider
{
    public static FeaturesHeadersInterceptor provideRepository(AnalyticsTracker analyticsTracker)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createTogglesHeaderInterceptor(analyticsTracker));
    }
}
