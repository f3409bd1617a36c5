/*
 * Static Dagger provider for a HeadersProvider that HeaderProviderFactory.createCombinedProvider
 * builds from both the AuthenticationManager and DeviceInfo. A null result throws instead of being
 * injected.
 */
package app.di6;

import app.authorization.AuthenticationManager;
import deeplinks.DeviceInfo;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class HeadersFactoryWithAuth implements Provider
{
    public static HeadersProvider provideHeaders(AuthenticationManager authenticationManager, DeviceInfo deviceInfo)
    {
        return Preconditions.checkNotNullFromProvides(HeaderProviderFactory.INSTANCE.createCombinedProvider(authenticationManager, deviceInfo));
    }
}
