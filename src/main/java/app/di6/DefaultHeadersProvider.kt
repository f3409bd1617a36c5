/*
 * Supplies the five fixed client headers, built afresh on every call from the user agent and the
 * device info helper.
 */
package app.di6

import app.audio.limiter.UserAgent
import deeplinks.DeviceInfo

class DefaultHeadersProvider(
    private val deviceInfoHelper: DeviceInfo,
) : HeadersProvider {
    /**
     * A new map is built on each call, so the values follow the helper's current state;
     * user-locale is filled from bundleId and user-version from sdkVersion.
     */
    override fun getHeaders(): Map<String, String> =
            mapOf(
                USER_OS to "android",
                USER_AGENT to UserAgent.userAgent(),
                USER_LOCALE to deviceInfoHelper.bundleId,
                USER_VERSION to deviceInfoHelper.sdkVersion,
                USER_UNIQUE_ID to deviceInfoHelper.androidId,
            )

    companion object {
        private const val USER_OS = "user-os"
        private const val USER_AGENT = "user-agent"
        private const val USER_LOCALE = "user-locale"
        private const val USER_VERSION = "user-version"
        private const val USER_UNIQUE_ID = "user-unique-id"
    }
}
