/*
 * Static Dagger provider that turns a HeadersProvider into a HeadersInterceptor through
 * NetworkModule and null-checks the result.
 */
package app.di6;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class InterceptorFactory implements Provider
{
    public static HeadersInterceptor provideInterceptor(HeadersProvider headersProvider)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createDeviceContextInterceptor(headersProvider));
    }
}
