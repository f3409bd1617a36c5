/*
 * Gives JS content card counts per card location through two paths. noOfContentCards is a one-shot
 * promise query: it waits up to 3000 ms for the first non-empty card map and resolves with one
 * location's count. setupGlobalListener runs on every host resume and pushes counts for four
 * locations as eventNoOfContentCards each time a non-empty map arrives. activeResourceId, set from
 * JS, is read by that listener for the podcast and audiobook counts. emitter is assigned in
 * initialize, which must run before the listener emits.
 */
package com.pelmerel.app.contentcards.react

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.bridges.RNBase
import app.billing.sync.ContentCard
import app.billing.sync.ContentCard.CardLocation
import app.billing.sync.ContentCardsManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.time.Duration.Companion.milliseconds

class RNContentCardsService internal constructor(private val reactContext: ReactApplicationContext) :
    RNBase(reactContext) {

    private val contentCardsManager: ContentCardsManager = entryPointApplication.contentCardsManager

    override fun getName(): String {
        return "RNContentCardService"
    }

    /**
     * Also exported through getConstants, so JS subscribes with the same string the listener emits
     * under.
     */
    val eventNoOfContentCards = "eventNoOfContentCards"
    lateinit var emitter: DeviceEventManagerModule.RCTDeviceEventEmitter

    @Suppress("unused")
    @ReactMethod
    fun addListener(eventName: String) {
        // Keep: Required for RN built in Event Emitter Calls
    }

    @Suppress("unused")
    @ReactMethod
    fun removeListeners(count: Int) {
        // Keep: Required for RN built in Event Emitter Calls
    }

    override fun initialize() {
        super.initialize()
        emitter =
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    }

    /**
     * Stays non-null, so the listener always filters podcast and audiobook counts; with "" only
     * cards whose resource_id extra equals "" are counted.
     */
    private var activeResourceId: String = ""

    @ReactMethod
    fun setActiveResourceId(resourceId: String?) {
        activeResourceId = resourceId ?: ""
    }

    @ReactMethod
    fun noOfContentCards(location: String, resourceId: String?, promise: Promise) {
        rnScope.launch {
            // Empty maps are skipped and only the first non-empty one is used. If none arrives
            // within 3000 ms, timeout throws and the catch below rejects the promise, so a query
            // never resolves with 0 merely because the cards have not loaded.
            contentCardsManager.contentCards
                .filter { it.isNotEmpty() }
                .take(1)
                .timeout(CONTENT_CARDS_TIMEOUT.milliseconds)
                .onEach {
                    // An unknown location string becomes a null key, which count turns into 0.
                    promise.resolve(it.count(CardLocation.fromValue(location), resourceId))
                }
                .catch {
                    Logger.tag(TAG).error(it.message, it)
                    promise.reject(it)
                }.collect()
        }
    }

    override fun getConstants(): MutableMap<String, Any>? {
        return mutableMapOf(
            eventNoOfContentCards to eventNoOfContentCards
        )
    }

    /**
     * A null resourceId counts every card at the location; otherwise only cards whose
     * "resource_id" extra equals it. Example: extras "a", "b" and none, with resourceId "a", give
     * 1; with null, 3.
     */
    private fun Map<CardLocation, List<ContentCard>>.count(
        location: CardLocation?,
        resourceId: String?
    ): Int {
        // A null or absent location finds no list, and orEmpty makes the result 0.
        return this[location].orEmpty().count {
            if (resourceId != null && resourceId != (it.extras["resource_id"] as String?)) {
                return@count false
            } else {
                return@count true
            }
        }
    }

    override fun onHostResume() {
        super.onHostResume()
        setupGlobalListener()
    }

    private var globalListenerJob: Job? = null

    private fun setupGlobalListener() {
        val activity = currentActivity
        if (activity !is ComponentActivity) {
            return
        }
        // Cancelling the previous job keeps repeated resumes from stacking collectors that would
        // emit duplicate events.
        globalListenerJob?.cancel()
        // Tied to the activity's lifecycleScope, so collection ends when that activity is
        // destroyed.
        globalListenerJob = activity.lifecycleScope.launch {
            contentCardsManager.contentCards.filter { it.isNotEmpty() }
                .onEach {
                    // activeResourceId is read at each emission, so a change from JS applies from
                    // the next card update onward.
                    emitter.emit(
                        eventNoOfContentCards,
                        mapOf(
                            CardLocation.DISCOVER to it.count(CardLocation.DISCOVER, null),
                            CardLocation.LIBRARY to it.count(CardLocation.LIBRARY, null),
                            CardLocation.PODCAST to it.count(CardLocation.PODCAST, activeResourceId),
                            CardLocation.AUDIOBOOK to it.count(CardLocation.AUDIOBOOK, activeResourceId),
                        ).toWritableMap()
                    )
                }.catch {
                    // After an error the flow completes, and no more events are sent until the
                    // next resume starts a new collector.
                    Logger.tag(TAG).error(it.message, it)
                }.collect()
        }
    }

    /**
     * Keys become CardLocation.value strings, which are the property names JS sees in the event
     * payload.
     */
    private fun Map<CardLocation, Int>.toWritableMap(): WritableMap {
        val writableMap = Arguments.createMap()
        forEach { (cardLocation, count) ->
            writableMap.putInt(cardLocation.value, count)
        }
        return writableMap
    }

    companion object {
        private const val TAG = "RNContentCardsService"

        /**
         * In milliseconds; bounds how long noOfContentCards waits before rejecting.
         */
        private const val CONTENT_CARDS_TIMEOUT = 3000L
    }
}
