/*
 * Static Dagger provider for a HeadersProvider built from the AuthenticationManager alone via
 * HeaderProviderFactory.createAuthProvider. A null result throws.
 */
package app.di6;

import app.authorization.AuthenticationManager;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class HeadersFactoryBasic implements Provider
{
    public static HeadersProvider provideHeaders(AuthenticationManager authenticationManager)
    {
        return Preconditions.checkNotNullFromProvides(HeaderProviderFactory.INSTANCE.createAuthProvider(authenticationManager));
    }
}
