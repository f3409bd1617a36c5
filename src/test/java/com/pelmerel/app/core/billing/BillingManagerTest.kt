package com.pelmerel.app.core.billing

import android.app.Activity
import android.app.Application
import app.billing.AnalyticsBillingEventsPublisher
import app.billing.BillingClientProviderImpl
import app.billing2.AccountIdentifierFactory
import app.billing2.BillingFlowTools
import app.billing2.PurchaseSyncer
import app.billing2.PurchaseVerifier
import com.android.billingclient.api.Purchase
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import deeplinks.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import outcome.Either
import java.util.concurrent.TimeUnit

/**
 * Plans and purchases through the app's billing manager on the Play Billing library, on a device
 * without the Play store: nothing loads and nothing is bought.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>>>()
    private val eventsService = object : EventsService {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any?>) { events += analyticsEvent to map }
        override fun observeEvents(): Flow<*> = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }
    private val unused = object : PurchaseSyncer, PurchaseVerifier, ProductFetcher {
        override suspend fun syncPurchases(purchases: List<Purchase>, obfuscatedAccountId: String?) = fail() as Either<Int, Purchase>
        override suspend fun verifyPurchase(purchase: Purchase?) = fail()
        override suspend fun fetchProducts() = fail() as Either<Throwable, List<app.billing3.Subscription.Identification>>
    }
    private val manager = BillingManager(
        BillingClientProviderImpl(activity, AnalyticsBillingEventsPublisher(eventsService), ProductDetailsCache()),
        unused,
        BillingEventLoggerImpl(eventsService, activity),
        BillingFlowTools(AccountIdentifierFactory(DeviceInfo(activity)), unused, unused),
        activity,
    )

    private fun <T> onMain(block: suspend () -> T): Result<T> {
        val call = CoroutineScope(Dispatchers.Main).async { runCatching { block() } }
        // The client's ten connection attempts are 500 ms apart.
        repeat(60) { if (!call.isCompleted) ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) }
        return call.getCompleted()
    }

    @Test
    fun withoutTheStoreNoPlansLoadAndNoPurchaseStarts() {
        val plans = onMain { manager.fetchAvailableProducts() }
        assertTrue(plans.exceptionOrNull() is BillingResponseErrorException.BillingClientNotFoundException)
        assertEquals(AnalyticsEvent.BILLING_CLIENT_NOT_FOUND, events.single().first)
        assertEquals(10, events.single().second["count"])

        manager.setUserId("user-1")
        val purchase = onMain { manager.purchaseProduct(activity, "premium_monthly", "") }
        assertTrue(purchase.exceptionOrNull() is BillingResponseErrorException.BillingClientNotFoundException)
    }
}
