package app.di6;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class EnvironmentFactory implements Provider2
{
    public static RetryInterceptor provideEnvironment()
    {
        // Takes no dependencies; each call asks the module for a retry interceptor.
        return (RetryInterceptor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createRetryInterceptor());
    }
}
