/*
 * Bridges video stories between native code and JS. showModal parses a JS array into story items
 * and hands them to the ContentPresenter bridge at an index. Whenever the host resumes, the module
 * restarts one collector on that bridge's request flow and re-emits each seen story id to JS as an
 * obtaNorSeen event. getConstants publishes that event name so JS listens for the same string.
 */
package com.pelmerel.bridges.videoStories

import android.app.Activity
import app.react.events.BridgeProvider
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.bridges.RNBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.obtanor.model.ObtaNorListParser
import app.zenvolio.ContentPresenter

class RNVideoStoriesService(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    companion object {
        /**
         * The single event name; it is both the payload key of getConstants and the name passed to
         * emit.
         */
        const val obtaNorSeen = "rnVideoStoriesService.obtaNorSeen"
    }

    /**
     * React Native's NativeEventEmitter calls this and removeListeners from JS; events go out
     * through RCTDeviceEventEmitter, so no listener state is kept here.
     */
    @ReactMethod
    fun addListener(eventName: String) {
    }

    @ReactMethod
    fun removeListeners(count: Int) {
    }

    override fun getName(): String {
        return "RNVideoStoriesService"
    }

    /**
     * Exposes the event name so JS subscribes with exactly the string that sendObtaNorSeenEvent
     * emits.
     */
    override fun getConstants(): Map<String, Any> {
        val constants: MutableMap<String, Any> = HashMap()
        constants["obtaNorSeen"] = obtaNorSeen
        return constants
    }

    @ReactMethod
    fun showModal(item: ReadableArray, index: Int, promise: Promise) {
        // The parsed list is inserted at index before the promise settles, and it resolves with
        // null rather than with a value.
        ObtaNorListParser().parse(item).run {
            getBridge(ContentPresenter::class).insertItems(this, index)
        }
        promise.resolve(null)
    }

    private fun sendObtaNorSeenEvent(storyId: String) {
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(obtaNorSeen, Arguments.createMap().apply { putBoolean(storyId, true) })
    }

    private var seenStoriesJob: Job? = null

    override fun onHostResume() {
        super.onHostResume()
        // Cancelling the previous job first keeps one collector alive, so repeated resumes do not
        // each emit a duplicate event per seen story.
        seenStoriesJob?.cancel()
        seenStoriesJob = rnScope.launch {
            val activity: Activity? = currentActivity

            // Forwards each non-empty seen story id to JS while the host activity provides bridges
            if (activity is BridgeProvider) {
                getBridge(ContentPresenter::class)
                    .createRequest()
                    .onEach {
                        // Empty ids from the flow are dropped, so JS never gets an event keyed by
                        // "".
                        if (it.isNotEmpty()) {
                            sendObtaNorSeenEvent(it)
                        }
                    }
                    .collect()
            }
        }
    }
}
