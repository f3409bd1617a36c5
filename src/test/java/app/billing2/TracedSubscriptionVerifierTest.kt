package app.billing2

import app.api.graphql.PreregisterQuery
import app.tracing.TraceLogger
import app.tracing.TraceMetric
import authtesting.AuthGateway
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/**
 * A purchase token checked with the backend (the gateway stand-in, which finds no purchase valid),
 * with the check traced and reported as the billing module wires it.
 */
class TracedSubscriptionVerifierTest {
    private val gateway = AuthGateway()
    private val events = mutableListOf<Pair<AnalyticsEvent, Map<String, Any?>>>()
    private val traces = mutableListOf<String>()

    private val verifier = TracedSubscriptionVerifier(
        PurchaseVerifier2(gateway.client) { CoroutineScope(it) },
        object : EventsService {
            override fun setUserProperties(properties: Map<String, Any>) {}
            override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any? = null
            override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, Any?>) { events += analyticsEvent to map }
            override fun observeEvents(): Flow<*> = emptyFlow<Any>()
            override fun updateConfig(readableMap: ReadableMap) {}
        },
        object : TraceLogger {
            override fun startTrace(name: String) { traces += "start $name" }
            override fun stopTrace(name: String, metrics: List<TraceMetric>) { traces += "stop $name" }
        },
    )

    @Test
    fun theBackendsAnswerIsTracedAndReported() = runBlocking {
        // Signed out, the check fails; signed in, the gateway answers that the purchase is not valid.
        verifier.registerToken("purchase-token", "premium_monthly")
        gateway.token = "Bearer " + gateway.client.query(PreregisterQuery("en", "SE", "SE")).execute()
            .dataAssertNoErrors.accessToken.fragments.accessTokenFragment.token
        verifier.registerToken("purchase-token", "premium_monthly")

        assertEquals(List(2) { listOf("start verify_subscription_purchase", "stop verify_subscription_purchase") }.flatten(), traces)
        assertEquals(listOf(AnalyticsEvent.BILLING_VERIFY_PURCHASE_TRACE, AnalyticsEvent.BILLING_VERIFY_PURCHASE_TRACE), events.map { it.first })
        assertNotEquals("false", events[0].second["result"])
        assertEquals(mapOf("result" to "false", "productId" to "premium_monthly"), events[1].second - "duration")
    }
}
