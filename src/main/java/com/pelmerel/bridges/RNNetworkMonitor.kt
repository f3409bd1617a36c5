/*
 * Exposes the network state service to JavaScript. One-shot queries resolve promises from the
 * service's current value. A subscription started in initialize pushes each change as a
 * networkStateChange event, and its Job is kept so invalidate can cancel it when the module is
 * torn down.
 */
package com.pelmerel.bridges

import app.audio.limiter.NetworkType
import app.bridge.model.NetworkMonitor
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import kotlinx.coroutines.Job

class RNNetworkMonitor(private val reactContext: ReactApplicationContext) : RNBase(reactContext) {
    /**
     * Published through getConstants so JavaScript listens for the same event name that initialize
     * emits.
     */
    internal val eventNetworkStateChange = "networkStateChange"
    private val networkStateService = getEntryPointApplication().networkMonitor()
    /**
     * Set by initialize and cancelled by invalidate; it stays null until initialize runs.
     */
    private var changeJob: Job? = null

    override fun getName(): String {
        return "RNNetworkMonitor"
    }

    override fun getConstants(): Map<String, Any> {
        val constants: MutableMap<String, Any> = HashMap()
        constants["eventNetworkStateChange"] = eventNetworkStateChange
        return constants
    }

    // Event emitter listener bookkeeping; intentionally empty.
    @ReactMethod
    fun addListener(eventName: String) {
    }
    @ReactMethod
    fun removeListeners(count: Int) {
    }

    @ReactMethod
    fun getNetworkState(promise: Promise) {
        // Resolves only the key of the current value, while initialStatus sends the whole mapped
        // object.
        promise.resolve(
            networkStateService.observe().value.key,
        )
    }

    @ReactMethod
    fun initialStatus(promise: Promise) {
        promise.resolve(
            NetworkMonitor(networkStateService.observe().value).toWritableMap(),
        )
    }

    override fun initialize() {
        val jsModule = this.reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)

        // Each change is wrapped the same way as initialStatus, so listeners get one shape for the
        // first value and for later updates.
        changeJob = networkStateService.onChange { networkType: NetworkType ->
            jsModule.emit(
                eventNetworkStateChange,
                NetworkMonitor(networkType).toWritableMap(),
            )
        }

        super.initialize()
    }

    override fun invalidate() {
        changeJob?.cancel()
        super.invalidate()
    }
}
