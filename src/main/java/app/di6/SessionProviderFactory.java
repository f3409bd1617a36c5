/*
 * Static Dagger provider that builds a LongNetworkRequestInterceptor from an EventSink via
 * NetworkModule, and throws if the module returns null.
 */
package app.di6;

import com.pelmerel.app.core.events.EventSink;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class SessionProviderFactory implements Provider
{
    public static LongNetworkRequestInterceptor provideSession(EventSink eventSink)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createLongNetworkRequestInterceptor(eventSink));
    }
}
