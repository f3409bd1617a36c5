package app.di6;

import app.authorization.AuthenticationManager;
import deeplinks.DeviceInfo;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class HeadersFactoryWithAuth implements Provider2
{
    public static HeadersProvider provideHeaders(AuthenticationManager authenticationManager, DeviceInfo deviceInfo)
    {
        // Combines the authentication and device sources into one provider, where the basic and
        // anonymous factories each use one.
        return (HeadersProvider) ProvisionChecks.checkNotNull(HeaderProviderFactory.INSTANCE.createCombinedProvider(authenticationManager, deviceInfo));
    }
}
