package app.di6;

import com.pelmerel.app.core.events.EventSink;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class UserFactory implements Provider2
{
    public static AuthInterceptor provideUser(EventSink eventSink)
    {
        // Returns the failed-request tracker as an AuthInterceptor; a null result fails the check.
        return (AuthInterceptor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createFailedRequestTracker(eventSink));
    }
}
