/*
 * Merges authorization headers with device-info headers into a single map on each request.
 */
package app.di6

import app.authorization.AuthenticationManager
import deeplinks.DeviceInfo

class CompositeHeadersProvider(
    authenticationManager: AuthenticationManager,
    deviceInfoHelper: DeviceInfo,
) : HeadersProvider {

    private val deviceInfoHeaders = DefaultHeadersProvider(deviceInfoHelper)
    private val authHeaders = AuthorizationHeadersBuilder(authenticationManager)

    override fun getHeaders(): Map<String, String> {
        // Map plus lets the right side win, so on a shared key the device-info value replaces the
        // authorization one; an empty auth map leaves only device headers.
        return authHeaders.getHeaders() + deviceInfoHeaders.getHeaders()
    }
}
