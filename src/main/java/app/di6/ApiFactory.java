package app.di6;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class ApiFactory implements Provider2
{
    public static AuthorizationInterceptor provideApi(HeadersProvider headersProvider)
    {
        // The authorization interceptor is built over the given headers provider; a null result
        // fails the check.
        return (AuthorizationInterceptor) ProvisionChecks.checkNotNull(NetworkModule.INSTANCE.createAuthorizationInterceptor(headersProvider));
    }
}
