package app.di6;

import deeplinks.DeviceInfo;

import provision.Provider2;
import provision.ProvisionChecks;

public abstract class HeadersFactoryAnon implements Provider2
{
    public static HeadersProvider provideHeaders(DeviceInfo deviceInfo)
    {
        // Uses device info only, so it needs no authentication manager.
        return (HeadersProvider) ProvisionChecks.checkNotNull(HeaderProviderFactory.INSTANCE.createDeviceProvider(deviceInfo));
    }
}
