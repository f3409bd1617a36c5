/*
 * Static Dagger provider for the OkHttp ConnectionPool made by NetworkModule; it throws instead of
 * returning null.
 */
package app.di6;

import okhttp3.ConnectionPool;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class ConnectionPoolFactory implements Provider
{
    public static ConnectionPool provideConnectionPool()
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createConnectionPool());
    }
}
