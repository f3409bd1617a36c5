package app.di6;

import okhttp3.ConnectionPool;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class ConnectionPoolFactory implements Provider2
{
    public static ConnectionPool provideConnectionPool()
    {
        // A null pool fails the check instead of reaching the clients.
        return (ConnectionPool) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createConnectionPool());
    }
}
