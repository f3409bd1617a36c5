/*
 * Passes deeplinks to React Native JavaScript in two ways: a one-time promise and a running event
 * stream. getInitialDeeplink reads deeplinksManager.sink, drops NullValue, takes the first
 * remaining value within 3000 ms and resolves the promise with a map or null. onHostResume starts
 * one collector on a Main-dispatcher scope when the current activity is a UserContextActivity or
 * MediaPlayerActivity. That collector reads deeplinksManager.state, drops EmptyValue and emits
 * each value under the eventSubscribe name, and invalidate cancels its scope. Both paths turn a
 * BranchValue into a map with deeplink and originalUrl keys, or into null.
 */
package com.pelmerel.app.core.deeplinks.react

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.MediaPlayerActivity
import com.pelmerel.UserContextActivity
import com.pelmerel.bridges.RNBase
import com.pelmerel.bridges.nativeAppStartUpFeatureFlag
import app.branch.AuthManager as BranchManager
import app.branch.BranchValue
import app.branch.StateHolder as DeeplinksManager
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RNDeeplinkService(
    private val reactContext: ReactApplicationContext
) : RNBase(reactContext) {

    /**
     * A non-null scope means a collector was started; onHostResume starts one only while this is
     * null, and invalidate resets it.
     */
    private var globalScope: CoroutineScope? = null // used for observing deeplinks

    private val branchManager: BranchManager = getEntryPointApplication().branchManager
    private val deeplinksManager: DeeplinksManager = getEntryPointApplication().deeplinksManager

    private val nativeAppStartUpFeatureFlag = getEntryPointApplication().nativeAppStartUpFeatureFlag

    companion object {
        private const val TAG = "RNDeeplinkService"

        /**
         * How long to wait for the initial deeplink, in milliseconds.
         */
        private const val INITIAL_DEEPLINK_WAIT_TIME: Long = 3000
    }

    /**
     * The same string is exported to JS through getConstants and used as the event name in
     * emitter.emit, so both sides agree on it.
     */
    val eventSubscribe = "eventSubscribe"

    lateinit var emitter: DeviceEventManagerModule.RCTDeviceEventEmitter

    override fun getName() = "RNDeeplinkService"

    override fun getConstants(): MutableMap<String, Any> {
        return hashMapOf(
            eventSubscribe to eventSubscribe,
        )
    }

    override fun initialize() {
        super.initialize()
        // The state collector started in onHostResume emits through this field, so it must be set
        // here before any emission.
        emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    }

    override fun invalidate() {
        globalScope?.cancel()
        globalScope = null
        super.invalidate()
    }

    override fun onHostResume() {
        super.onHostResume()
        val activity = currentActivity
        // Resumes into any other activity start nothing, so observation begins on the first resume
        // into one of these two.
        if (activity is UserContextActivity || activity is MediaPlayerActivity) {
            if (globalScope == null) {
                // The scope is stored before the coroutine runs, so a second resume sees it as
                // non-null and does not start a second collector.
                CoroutineScope(Dispatchers.Main).also { globalScope = it }.launch {
                    DeeplinkFlow(deeplinksManager.state)
                        .onEach {
                            Logger.tag(TAG).i("Emitting deeplink to react native")
                            // NullValue passes DeeplinkFlow and maps to null, so JS can receive a
                            // null payload for it.
                            emitter.emit(eventSubscribe, it.toWritableMap())
                        }
                        .catch {
                            Logger.tag(TAG).e(it.message, it)
                        }
                        .collect()
                }
            }
        }
    }

    @ReactMethod
    fun disableBranch() {
        branchManager.disable()
    }

    @ReactMethod
    fun shouldUseBranch(promise: Promise) {
        promise.resolve(branchManager.isSupported)
    }

    /**
     * These do no listener counting; events are emitted whether or not JS has subscribed.
     */
    @ReactMethod
    fun addListener(eventName: String) {
    }

    @ReactMethod
    fun removeListeners(count: Int) {
    }

    @ReactMethod
    fun getInitialDeeplink(promise: Promise) {
        Logger.tag(TAG).i("Waiting for initial deeplink")
        // Only native start-up (the flag's isDismissed) feeds the deeplinks manager; otherwise JS
        // gets null at once instead of waiting.
        if (nativeAppStartUpFeatureFlag.isDismissed) {
            rnScope.launch {
                // Example: if the sink yields NullValue and then a BranchLink, the NullValue is
                // skipped and the BranchLink resolves the promise; if nothing passes within 3000
                // ms, the timeout throws and catch resolves null.
                InitialDeeplinkFlow(deeplinksManager.sink)
                    .take(1)
                    // stop waiting once the wait time has passed
                    .timeout(INITIAL_DEEPLINK_WAIT_TIME.toDuration(DurationUnit.MILLISECONDS))
                    .onEach {
                        Logger.tag(TAG).i("Emitting initial deeplink to react native")
                        promise.resolve(it.toWritableMap())
                    }
                    .catch {
                        Logger.tag(TAG).e(it.message, it)
                        promise.resolve(null)
                    }
                    .collect()
            }
        } else {
            Logger.tag(TAG).e("Received request for initial deeplink when native flag is not enabled")
            promise.resolve(null)
        }
    }

    private fun BranchValue.toWritableMap(): WritableMap? = when (this) {
        is BranchValue.BranchLink -> toWritableMap()
        is BranchValue.NormalValue -> toWritableMap()
        // An EmptyValue that reaches getInitialDeeplink therefore resolves the promise with null.
        BranchValue.EmptyValue, BranchValue.NullValue -> null
    }

    /**
     * The originalUrl key is kept as null so both map shapes have the same keys.
     */
    private fun BranchValue.NormalValue.toWritableMap(): WritableMap =
        Arguments.createMap().apply {
            putString("deeplink", value)
            putString("originalUrl", null)
        }

    private fun BranchValue.BranchLink.toWritableMap(): WritableMap =
        Arguments.createMap().apply {
            putString("deeplink", value)
            putString("originalUrl", originalValue)
        }

    /**
     * Each collect subscribes to the upstream again and filters through InitialDeeplinkCollector,
     * which works like a filter operator.
     */
    private class InitialDeeplinkFlow(private val upstream: Flow<BranchValue>) :
        Flow<BranchValue> {
        override suspend fun collect(collector: FlowCollector<BranchValue>) {
            upstream.collect(InitialDeeplinkCollector(collector))
        }
    }

    private class InitialDeeplinkCollector(
        private val downstream: FlowCollector<BranchValue>,
    ) : FlowCollector<BranchValue> {
        override suspend fun emit(value: BranchValue) {
            // passes on every value except NULL_VALUE
            if (value != BranchValue.NullValue) {
                downstream.emit(value)
            }
        }
    }

    /**
     * This differs from InitialDeeplinkFlow only in the value it drops: EmptyValue is skipped
     * here, while NullValue is passed on.
     */
    private class DeeplinkFlow(private val upstream: Flow<BranchValue>) : Flow<BranchValue> {
        override suspend fun collect(collector: FlowCollector<BranchValue>) {
            upstream.collect(DeeplinkCollector(collector))
        }
    }

    private class DeeplinkCollector(
        private val downstream: FlowCollector<BranchValue>,
    ) : FlowCollector<BranchValue> {
        override suspend fun emit(value: BranchValue) {
            // passes on every value except EMPTY
            if (value != BranchValue.EmptyValue) {
                downstream.emit(value)
            }
        }
    }
}
