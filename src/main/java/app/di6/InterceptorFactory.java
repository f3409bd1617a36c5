package app.di6;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class InterceptorFactory implements Provider2
{
    public static HeadersInterceptor provideInterceptor(HeadersProvider headersProvider)
    {
        // The device-context interceptor is built over the headers provider; a null result fails
        // the check.
        return (HeadersInterceptor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createDeviceContextInterceptor(headersProvider));
    }
}
