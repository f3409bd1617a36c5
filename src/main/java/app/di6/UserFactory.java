/*
 * Static Dagger provider whose AuthInterceptor is what NetworkModule.createFailedRequestTracker
 * builds from an EventSink; null is rejected.
 */
package app.di6;

import com.pelmerel.app.core.events.EventSink;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class UserFactory implements Provider
{
    public static AuthInterceptor provideUser(EventSink eventSink)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createFailedRequestTracker(eventSink));
    }
}
