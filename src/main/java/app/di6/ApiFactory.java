/*
 * Static Dagger provider that asks NetworkModule to build an AuthorizationInterceptor from a
 * HeadersProvider and rejects a null result.
 */
package app.di6;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class ApiFactory implements Provider
{
    public static AuthorizationInterceptor provideApi(HeadersProvider headersProvider)
    {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createAuthorizationInterceptor(headersProvider));
    }
}
