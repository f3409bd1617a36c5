/*
 * Static Dagger provider for the AnalyticsComponents from NetworkModule.createApolloCache, which
 * must not be null.
 */
package app.di6;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class ConfigFactory implements Provider
{
    public static AnalyticsComponents provideConfig()
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApolloCache());
    }
}
