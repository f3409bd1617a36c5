/*
 * Static Dagger provider for a HeadersProvider built from DeviceInfo alone via
 * HeaderProviderFactory.createDeviceProvider, null-checked before it is returned.
 */
package app.di6;

import deeplinks.DeviceInfo;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

public abstract class HeadersFactoryAnon implements Provider
{
    public static HeadersProvider provideHeaders(DeviceInfo deviceInfo)
    {
        return Preconditions.checkNotNullFromProvides(HeaderProviderFactory.INSTANCE.createDeviceProvider(deviceInfo));
    }
}
