package app.billing2

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ProcessedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.graph
import testing.idleUntil
import testing.startSignedIn

/**
 * Job 63: a purchase's token checked with the backend (the gateway stand-in, which finds no purchase valid) by
 * the graph's traced verifier, as the billing flow checks it after a purchase, and the result reported to the
 * app's events. The app is the manifest's MainApplication with its graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class TracedSubscriptionVerifierTest {
    @Test
    fun theBackendsAnswerIsTracedAndReported() {
        val graph = startSignedIn().graph
        val reported = mutableListOf<ProcessedEvent>()
        graph.getEventsService().observeEvents().onEach { reported += it as ProcessedEvent }.launchIn(CoroutineScope(Dispatchers.Unconfined))

        runBlocking { graph.purchaseTokenRegistrar().registerToken("purchase-token", "premium_monthly") }
        fun verified() = reported.filter { it.type == AnalyticsEvent.BILLING_VERIFY_PURCHASE_TRACE.eventName }
        idleUntil { verified().isNotEmpty() }

        assertEquals(listOf("false" to "premium_monthly"), verified().map { it.payload["result"] to it.payload["productId"] })
    }
}
