/*
 * Connects JavaScript to billing, promotional offers, store region and in-app review. Its
 * dependencies are fetched once from entryPointApplication when the module is built. Purchase
 * state changes stream to JavaScript as eventChangedStatus events from initialize until
 * invalidate. Coroutine-based methods run on the main thread through launchOnMain and settle their
 * promise from there. A BillingResponseErrorException is tracked as an analytics event and rejects
 * the promise; the purchase methods also show it to the user.
 */
package com.pelmerel.bridges

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.pelmerel.ActivityNotFoundException
import com.pelmerel.app.core.billing.BillingErrorPresenter
import com.pelmerel.app.core.billing.BillingResponseErrorException
import com.pelmerel.app.core.events.AnalyticsEvent
import app.bridge.putIntOrNull
import app.bridge.toWritableMapArray
import app.audio.limiter.launchOnMain
import app.react.DebugLog
import app.promotions.PromotionalOffersManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RNStoreManager(private val reactContext: ReactApplicationContext) :
    RNBase(reactContext) {
    /**
     * Each dependency is resolved once at construction and kept for the module's lifetime.
     */
    private val appScope = this.entryPointApplication.appScope()
    private val billingHandler = this.entryPointApplication.purchaseManager()
    private val deviceInfoHelper = this.entryPointApplication.deviceInfo()
    private val requestReviewService = this.entryPointApplication.reviewRequester()
    private val eventsService = this.entryPointApplication.getEventsService()
    private val featureToggleProvider = this.entryPointApplication.featureOverrides
    internal val promotionalOffersManager: PromotionalOffersManager = this.entryPointApplication.promotionalOffersManager()

    override fun getName() = "RNStoreManager"

    companion object {
        /**
         * Exposed to JavaScript through getConstants, so listeners subscribe with exactly this
         * string rather than a copy.
         */
        const val eventChangedStatus = "rnStoreManager.eventChangedStatus"
    }

    override fun getConstants(): MutableMap<String, Any> =
        hashMapOf(
            "eventChangedStatus" to eventChangedStatus
        )

    /**
     * Holds the collector started in initialize so that invalidate can stop it; it is null until
     * initialize runs.
     */
    private var purchaseJob: Job? = null

    override fun initialize() {
        super.initialize()
        // The emitter is looked up once, and the collector below reuses it for every emitted
        // state.
        val emitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)

        // Runs until the module is invalidated; every purchase state becomes one
        // eventChangedStatus event, with errorCode left out or null when absent.
        purchaseJob = appScope.mainScope.launch {
            billingHandler.purchaseFlow.collect { state ->
                val map = Arguments.createMap().apply {
                    putString("status", state.status.label)
                    putString("transactionId", state.transactionId)
                    putIntOrNull("errorCode", state.errorCode)
                }
                emitter.emit(eventChangedStatus, map)
            }
        }
    }

    override fun invalidate() {
        // The collector is cancelled before the base teardown so it stops emitting into a context
        // that is going away.
        purchaseJob?.cancel()
        super.invalidate()
    }

    @ReactMethod
    fun addListener(eventName: String) {
        // Required for RN built in Event Emitter Calls.
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Required for RN built in Event Emitter Calls.
    }

    /**
     * Tags the analytics event with the calling method's name; message and cause may each be null
     * when the error has none.
     */
    private fun sendErrorEvent(method: String, error: Throwable) {
        eventsService.trackEvent(
            AnalyticsEvent.STORE_MANAGER_ERROR,
            mapOf(
                "method" to method,
                "message" to error.message,
                "cause" to error.cause
            )
        )
    }

    @ReactMethod
    fun clearPremiumId(promise: Promise) {
        DebugLog.log(
            "LogBilling",
            "clearPremiumId ${billingHandler.currentUserId}"
        )
        // The id is logged before release so the log still shows which id was cleared; the promise
        // then resolves with null.
        billingHandler.release()
        promise.resolve(null)
    }

    @ReactMethod
    fun getPromotionalOfferDetails(offerId: String, promise: Promise) {
        DebugLog.log(
            "LogBilling",
            "⚛️ getPromotionalOfferDetails, offerId = $offerId"
        )
        launchOnMain {
            try {
                // An empty offerId asks for the default offer, which may be absent; the safe call
                // then resolves the promise with null. A non-empty id uses an overload whose
                // result is converted directly.
                if (offerId.isNotEmpty()) {
                    promise.resolve(promotionalOffersManager.getPromotionalOffer(offerId).toWritableMap())
                } else {
                    promise.resolve(promotionalOffersManager.getPromotionalOffer()?.toWritableMap())
                }
            } catch (error: BillingResponseErrorException) {
                sendErrorEvent("getPromotionalOfferDetails", error)
                // The error message becomes the rejection code and its cause the rejection
                // throwable.
                promise.reject(error.message, error.cause)
            }
        }
    }

    @ReactMethod
    fun getPremiumList(promise: Promise) {
        DebugLog.log(
            "LogBilling",
            "⚛️ getPremiumList"
        )
        launchOnMain {
            try {
                // The fetched products are converted into a JavaScript array of maps.
                billingHandler.fetchAvailableProducts().toWritableMapArray().let {
                    promise.resolve(it)
                }
            } catch (error: BillingResponseErrorException) {
                sendErrorEvent("getPremiumList", error)
                promise.reject(error.message, error.cause)
            }
        }
    }

    @ReactMethod
    fun getPremiumId(promise: Promise) {
        DebugLog.log(
            "LogBilling",
            "⚛️ getPremiumId ${billingHandler.currentUserId}"
        )

        // Resolves null when no user id is held, which is the same test isLocalPremium uses.
        promise.resolve(billingHandler.currentUserId)
    }

    @ReactMethod
    fun subscribePromotionalOffer(
        productId: String,
        offerId: String,
        promise: Promise
    ) {
        DebugLog.log(
            "LogBilling",
            "⚛️ subscribePromotionalOffer, offerId = $offerId, productId = $productId"
        )
        launchOnMain {
            try {
                // The promise resolves with null once the purchase call returns; the resulting
                // purchase state reaches JavaScript separately through eventChangedStatus.
                billingHandler.purchaseProduct(reactContext.currentActivity!!, productId, offerId)
                promise.resolve(null)
            } catch (error: BillingResponseErrorException) {
                // The error is shown on whatever activity is current before it is reported and
                // rejected.
                BillingErrorPresenter.showError(reactContext.currentActivity, error)
                sendErrorEvent("subscribePromotionalOffer", error)
                promise.reject(error.message, error.cause)
            }
        }
    }

    @ReactMethod
    fun upgradePremiumSubscription(
        newPremiumId: String,
        offerId: String,
        promise: Promise
    ) {
        DebugLog.log(
            "LogBilling",
            "⚛️ upgradePremiumSubscription newPremiumId = $newPremiumId, offerId = $offerId"
        )
        launchOnMain {
            try {
                // Upgrading makes the same purchaseProduct call as a new subscription, with the
                // new product id and offer id.
                billingHandler.purchaseProduct(reactContext.currentActivity!!, newPremiumId, offerId)
                promise.resolve(null)
            } catch (error: BillingResponseErrorException) {
                BillingErrorPresenter.showError(reactContext.currentActivity, error)
                sendErrorEvent("upgradePremiumSubscription", error)
                promise.reject(error.message, error.cause)
            }
        }
    }

    @ReactMethod
    fun premiumSubscribe(premiumId: String, offerId: String, promise: Promise) {
        DebugLog.log(
            "LogBilling",
            "⚛️ premiumSubscribe premiumId = $premiumId, offerId = $offerId"
        )
        launchOnMain {
            try {
                // This is the same purchase path as above; only the logged text and the reported
                // method name differ.
                billingHandler.purchaseProduct(reactContext.currentActivity!!, premiumId, offerId)
                promise.resolve(null)
            } catch (error: BillingResponseErrorException) {
                BillingErrorPresenter.showError(reactContext.currentActivity, error)
                sendErrorEvent("premiumSubscribe", error)
                promise.reject(error.message, error.cause)
            }
        }
    }

    @ReactMethod
    fun isLocalPremium(promise: Promise) {
        // Premium counts as local whenever the billing handler holds a user id, whatever that id
        // is.
        val isLocalPremium = billingHandler.currentUserId != null
        DebugLog.log(
            "LogBilling",
            "⚛️ isLocalPremium $isLocalPremium"
        )

        promise.resolve(isLocalPremium)
    }

    @ReactMethod
    fun getStoreRegion(promise: Promise) {
        DebugLog.log(
            "LogBilling",
            "⚛️ getStoreRegion"
        )

        // The value from deviceInfoHelper is passed straight to JavaScript without conversion.
        promise.resolve(deviceInfoHelper.storeRegion())
    }

    @ReactMethod
    fun requestReview(promise: Promise) {
        try {
            // With no current activity, the thrown exception is caught below and rejects the
            // promise.
            val activity = reactContext.currentActivity ?: throw ActivityNotFoundException()

            requestReviewService.requestReview(activity) { result ->
                result.onSuccess {
                    // The success value is resolved as a Double, since the bridge carries
                    // JavaScript numbers as doubles.
                    promise.resolve(it.toDouble())
                }.exceptionOrNull()?.let {
                    // This callback can run after requestReview has returned, so a failure here is
                    // rejected directly and not through the surrounding catch.
                    promise.reject(it)
                }
            }
        } catch (err: Exception) {
            promise.reject(err)
        }
    }
}
