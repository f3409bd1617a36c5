package app.di6;

import android.content.Context;

import app.audio.limiter.NetworkMonitor;
import app.dispatchers.AppScope;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class ClientProviderFactory implements Provider2
{
    public static NetworkMonitor provideClient(Context context, AppScope appScope)
    {
        // Builds the monitor from the context and app scope; a null result fails the check.
        return (NetworkMonitor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createAppContextProvider(context, appScope));
    }
}
