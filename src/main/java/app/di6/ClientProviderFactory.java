/*
 * Static Dagger provider that builds a NetworkMonitor through
 * NetworkModule.createAppContextProvider from an Android Context and an AppScope, and throws if
 * the module returns null.
 */
package app.di6;

import android.content.Context;

import app.audio.limiter.NetworkMonitor;
import app.dispatchers.AppScope;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class ClientProviderFactory implements Provider
{
    public static NetworkMonitor provideClient(Context context, AppScope appScope)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAppContextProvider(context, appScope));
    }
}
