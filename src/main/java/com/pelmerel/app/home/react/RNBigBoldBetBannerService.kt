/*
 * Native module RNBigBoldBetService with one promise method. wasDismissed resolves true when
 * contentId is among the repository's dismissed banner ids, and false otherwise.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.pelmerel.bridges.RNBase

class RNBigBoldBetBannerService(private val reactContext: ReactApplicationContext) :
    RNBase(reactContext = reactContext) {
    override fun getName(): String = "RNBigBoldBetService"
    /**
     * Fetched once when the module is built, while the dismissed ids are read fresh on each call.
     */
    private val bannersService = entryPointApplication.bannersSettingsRepository()

    @ReactMethod
    fun wasDismissed(contentId: String, promise: Promise) {
        val dismissedEntries = bannersService.dismissedBannerIds()
        promise.resolve(dismissedEntries.contains(contentId))
    }
}
