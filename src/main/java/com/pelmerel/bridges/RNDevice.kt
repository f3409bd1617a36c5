/*
 * Gives JS device and install details taken from the injected device info helper. The advertising
 * ID and install referrer are fetched inside coroutines on rnScope and settle their promises from
 * there. The device ID is resolved right away, and the remaining values are handed over as fixed
 * module constants.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import app.audio.limiter.UserAgent
import kotlinx.coroutines.launch

class RNDevice(reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val deviceInfoHelper = entryPointApplication.deviceInfo()

    override fun getName(): String = "RNDevice"

    /**
     * Any exception becomes a rejection whose code is the fixed text and whose message is the
     * exception's message.
     */
    @ReactMethod
    fun aifa(promise: Promise) {
        rnScope.launch {
            try {
                val advertisingId = deviceInfoHelper.getAdvertisingId()
                promise.resolve(advertisingId)
            } catch (e: Exception) {
                promise.reject("Error fetching advertising ID", e.message)
            }
        }
    }

    /**
     * Same pattern as aifa, but reads the install referrer.
     */
    @ReactMethod
    fun asid(promise: Promise) {
        rnScope.launch {
            try {
                val asid = deviceInfoHelper.getInstallReferrer()
                promise.resolve(asid)
            } catch (e: Exception) {
                promise.reject("Error fetching ASID", e.message)
            }
        }
    }

    /**
     * Resolves synchronously, with no coroutine.
     */
    @ReactMethod
    fun getDeviceId(promise: Promise) {
        promise.resolve(deviceInfoHelper.androidId)
    }

    /**
     * These values are taken when React Native asks for the constants and do not change afterwards
     * on the JS side.
     */
    override fun getConstants(): Map<String, Any?> =
        mapOf(
            "locale" to deviceInfoHelper.bundleId,
            "timezone" to deviceInfoHelper.timeZoneId,
            "deviceVersion" to deviceInfoHelper.sdkInt,
            "buildNumber" to deviceInfoHelper.versionCode,
            "appVersion" to deviceInfoHelper.sdkVersion,
            "systemVersion" to deviceInfoHelper.osVersion,
            "brand" to deviceInfoHelper.brand,
            "fingerprint" to deviceInfoHelper.fingerprint,
            "userAgent" to UserAgent.INSTANCE.userAgent,
            "buildName" to deviceInfoHelper.defaultValue
        )
}
