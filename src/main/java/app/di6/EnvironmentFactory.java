/*
 * Static Dagger provider for the RetryInterceptor made by NetworkModule, with a non-null check on
 * the result.
 */
package app.di6;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class EnvironmentFactory implements Provider
{
    public static RetryInterceptor provideEnvironment()
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetryInterceptor());
    }
}
