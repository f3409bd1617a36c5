/*
 * Lets JS send analytics events and update analytics metadata through the app's analytics bridge.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsBridge
import app.audio.limiter.launchOnMain

class RNEvents(reactContext: ReactApplicationContext) : RNBase(reactContext) {
    private val eventsService: AnalyticsBridge = entryPointApplication.getEventsService()

    override fun getName(): String = "RNEvents"

    @ReactMethod
    fun sendEvent(
        event: String,
        payload: ReadableMap,
        promise: Promise,
    ) {
        // Resolving inside the block means the promise settles only after callBridgeMethod
        // returns.
        launchOnMain {
            eventsService.callBridgeMethod(event, payload)
            promise.resolve(null)
        }
    }

    @ReactMethod
    fun setMetadata(
        metadata: ReadableMap,
        promise: Promise,
    ) {
        // Runs on the calling thread and resolves right after updateConfig returns.
        eventsService.updateConfig(metadata)
        promise.resolve(null)
    }
}
