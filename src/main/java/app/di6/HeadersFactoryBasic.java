package app.di6;

import app.authorization.AuthenticationManager;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class HeadersFactoryBasic implements Provider2
{
    public static HeadersProvider provideHeaders(AuthenticationManager authenticationManager)
    {
        // Uses the authentication source only, with no device info, unlike the combined provider.
        return (HeadersProvider) ProvisionChecks.checkNotNull(HeaderProviderFactory.INSTANCE.createAuthProvider(authenticationManager));
    }
}
