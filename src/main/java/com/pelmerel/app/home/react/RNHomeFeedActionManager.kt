/*
 * Forwards home-feed actions from a native flow to JavaScript as device events. initialize
 * subscribes in the app's main scope, drops consecutive duplicate events, maps each one through
 * RecallItemActionMapper and emits it under the name that getConstants also exports. invalidate
 * cancels the subscription, and initialize cancels any earlier one before starting, so at most one
 * collector runs at a time.
 */
package com.pelmerel.app.home.react

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.bridges.RNBase
import app.homefeed2.RecallItemActionMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.distinctUntilChanged

class RNHomeFeedActionManager(private val reactContext: ReactApplicationContext) :
    RNBase(reactContext = reactContext) {
    override fun getName(): String = "RNHomeFeedActionManager"
    override fun getConstants(): Map<String, Any> {
        return mapOf(
          "homeFeedAction" to eventHomeFeedAction
        )
    }

    private val homeFeedActionManager = entryPointApplication.homeFeedActionManager()


    private val appScope = entryPointApplication.appScope()

    /**
     * Holds the running collection so that invalidate, or a repeated initialize, can stop it.
     */
    private var eventsJob: Job? = null

    override fun initialize() {
        super.initialize()
        val eventEmitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)

        eventsJob?.cancel()
        // distinctUntilChanged compares by equals, so two equal events in a row are emitted once.
        eventsJob = homeFeedActionManager.events()
          .distinctUntilChanged()
          .onEach { event ->
            eventEmitter.emit(
              eventHomeFeedAction,
              RecallItemActionMapper.toReadableMap(event)
            )
          }.launchIn(appScope.mainScope)
    }

    override fun invalidate() {
        eventsJob?.cancel()
        eventsJob = null
        super.invalidate()
    }

    // Required by the JS event emitter; events are pushed from initialize().
    @ReactMethod
    fun addListener(eventName: String) {
    }

    /**
     * Does nothing, like addListener. Listener counts are not tracked, and events are emitted
     * whether or not JS listens.
     */
    @ReactMethod
    fun removeListeners(count: Int) {
    }

    companion object {
        const val eventHomeFeedAction = "rnHomeFeedActionManager.eventHomeFeedAction"
    }
}
