package app.di6

import app.audio.limiter.UserAgent
import deeplinks.DeviceInfo

class DefaultHeadersProvider(
    private val deviceInfoHelper: DeviceInfo,
) : HeadersProvider {
    /**
     * Rebuilt on every read, so each request gets the values current at that moment.
     */
    override fun getHeaders(): Map<String, String> =
            mapOf(
                USER_OS to "android",
                USER_AGENT to UserAgent.userAgent(),
                USER_LOCALE to deviceInfoHelper.getBundleId(),
                USER_VERSION to deviceInfoHelper.getSdkVersion(),
                USER_UNIQUE_ID to deviceInfoHelper.getAndroidId(),
            )

    companion object {
        private const val USER_OS = "user-os"
        private const val USER_AGENT = "user-agent"
        private const val USER_LOCALE = "user-locale"
        private const val USER_VERSION = "user-version"
        private const val USER_UNIQUE_ID = "user-unique-id"
    }
}

// The device facts under the getter names that the headers read them by.
private fun DeviceInfo.getBundleId() = bundleId
private fun DeviceInfo.getSdkVersion() = sdkVersion
private fun DeviceInfo.getAndroidId() = androidId
