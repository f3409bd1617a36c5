package app.promotions

import android.app.Activity
import android.app.Application
import app.api.graphql.PreregisterQuery
import app.audio.limiter.SessionRepository
import app.billing.AnalyticsBillingEventsPublisher
import app.billing.BillingClientProviderImpl
import app.billing2.AccountIdentifierFactory
import app.billing2.BillingFlowTools
import app.billing2.PurchaseSyncer
import app.billing2.PurchaseVerifier
import app.devmenu.featuretoggles.FeatureOverrides
import app.dispatchers.ApiProvider
import authtesting.AuthGateway
import com.android.billingclient.api.Purchase
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.billing.BillingEventLoggerImpl
import com.pelmerel.app.core.billing.BillingManager
import com.pelmerel.app.core.billing.BillingResponseErrorException
import com.pelmerel.app.core.billing.ProductDetailsCache
import com.pelmerel.app.core.billing.ProductFetcher
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import deeplinks.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import outcome.Either
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * Job 62: a promotional offer looked up with the backend (the gateway stand-in) and bought through
 * the billing manager, on a device without the Play store: an offer the user may take reaches the
 * store, which sells nothing; one the backend doesn't offer fails before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionalOffersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val gateway = AuthGateway()
    private val events = object : EventsService {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any?>) {}
        override fun observeEvents(): Flow<*> = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }
    private val unused = object : PurchaseSyncer, PurchaseVerifier, ProductFetcher {
        override suspend fun syncPurchases(purchases: List<Purchase>, obfuscatedAccountId: String?) = fail() as Either<Int, Purchase>
        override suspend fun verifyPurchase(purchase: Purchase?) = fail()
        override suspend fun fetchProducts() = fail() as Either<Throwable, List<app.billing3.Subscription.Identification>>
    }

    // Collaborators this path doesn't call.
    private inline fun <reified T> unusedOf(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> fail(method.name) } as T

    private val manager = PromotionalOffersManager(
        BillingManager(
            BillingClientProviderImpl(activity, AnalyticsBillingEventsPublisher(events), ProductDetailsCache()),
            unused,
            BillingEventLoggerImpl(events, activity),
            BillingFlowTools(AccountIdentifierFactory(DeviceInfo(activity)), unused, unused),
            activity,
        ),
        RemotePromotionalOfferIdsRepository(gateway.client, unusedOf<FeatureOverrides>()),
        unusedOf<ApiProvider>(),
        unusedOf<FeatureOverrides>(),
        unusedOf<SessionRepository>(),
    )

    private fun <T> onMain(block: suspend () -> T): Result<T> {
        val call = CoroutineScope(Dispatchers.Main).async { runCatching { block() } }
        // The gateway answers in real time, the store client's retries on the looper's clock.
        repeat(600) { if (!call.isCompleted) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
        return call.getCompleted()
    }

    @Test
    fun anOfferedPromotionReachesTheStoreAndAnUnknownOneFailsBefore() {
        gateway.token = "Bearer " + runBlocking { gateway.client.query(PreregisterQuery("en", "US", "US")).execute() }
            .dataAssertNoErrors.accessToken.fragments.accessTokenFragment.token

        val unknown = onMain { manager.getPromotionalOffer("no-such-offer") }
        assertTrue(unknown.exceptionOrNull().toString(), unknown.exceptionOrNull() is BillingResponseErrorException.ProductOfferGetError)

        val trial = onMain { manager.getPromotionalOffer("trial-7d") }
        assertTrue(trial.exceptionOrNull().toString(), trial.exceptionOrNull() is BillingResponseErrorException.BillingClientNotFoundException)
    }
}
