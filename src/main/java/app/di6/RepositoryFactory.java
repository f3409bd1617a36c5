package app.di6;

import app.analytics3.AnalyticsTracker;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class RepositoryFactory implements Provider2
{
    public static FeaturesHeadersInterceptor provideRepository(AnalyticsTracker analyticsTracker)
    {
        // The toggle header interceptor needs the analytics tracker; a null result fails the
        // check.
        return (FeaturesHeadersInterceptor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createTogglesHeaderInterceptor(analyticsTracker));
    }
}
