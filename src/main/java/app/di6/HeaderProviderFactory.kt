/*
 * Creates HeadersProvider instances. The combined provider takes headers from both the
 * authentication manager and the device info, and the other two functions each use a single one of
 * those sources.
 */
package app.di6

import app.authorization.AuthenticationManager
import deeplinks.DeviceInfo

object HeaderProviderFactory {
    fun createCombinedProvider(
        authenticationManager: AuthenticationManager,
        deviceInfoHelper: DeviceInfo,
    ): HeadersProvider {
        return CompositeHeadersProvider(authenticationManager, deviceInfoHelper)
    }

    fun createAuthProvider(authenticationManager: AuthenticationManager): HeadersProvider {
        return AuthorizationHeadersBuilder(authenticationManager)
    }

    fun createDeviceProvider(deviceInfoHelper: DeviceInfo): HeadersProvider {
        return DefaultHeadersProvider(deviceInfoHelper)
    }
}
