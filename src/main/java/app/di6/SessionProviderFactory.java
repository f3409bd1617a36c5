package app.di6;

import com.pelmerel.app.core.events.EventSink;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class SessionProviderFactory implements Provider2
{
    public static LongNetworkRequestInterceptor provideSession(EventSink eventSink)
    {
        // A null interceptor from the module fails the check instead of being handed out.
        return (LongNetworkRequestInterceptor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createLongNetworkRequestInterceptor(eventSink));
    }
}
