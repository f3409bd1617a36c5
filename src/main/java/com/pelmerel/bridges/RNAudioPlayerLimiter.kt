/*
 * Lets JavaScript read the usage counter of AudioPlayerLimiterService through the
 * RNAudioPlayerLimiter module. getConsumption converts the counter to a map on each call, so every
 * call resolves with its state at that moment.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import app.audio.limiter.AudioPlayerLimiterService

class RNAudioPlayerLimiter(
    val reactContext: ReactApplicationContext
) : RNBase(reactContext) {

    override fun getName(): String = "RNAudioPlayerLimiter"

    private val audioPlayerLimiterService: AudioPlayerLimiterService = getEntryPointApplication().audioPlayerLimiterService()

    @ReactMethod
    fun getConsumption(
        promise: Promise
    ) {
        promise.resolve(audioPlayerLimiterService.usageCounter.toWritableMap())
    }
}
