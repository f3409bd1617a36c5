package app.di6;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class ConfigFactory implements Provider2
{
    public static AnalyticsComponents provideConfig()
    {
        // Returns the components built by createApolloCache; a null result fails the check.
        return (AnalyticsComponents) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createApolloCache());
    }
}
