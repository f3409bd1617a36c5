/*
 * Runs the grace-period banner interactor with a service that always reports a grace period and a
 * fixed card URL, and a router object that records the queries it receives. The test sends Load,
 * Shown and Dismissed in that order and reads the banner's StateFlow after each. Load fills the
 * payment link and enables the banner, Shown hands the link to the router, and Dismissed disables
 * the banner.
 */
package app.banner.graceperiod

import android.app.Application
import app.discover.DiscoverCallbacks
import app.graphql.schema.BannerState
import app.homefeed2.TrackingEvent
import cardupdate.GracePeriodService
import graceperiod.GracePeriodEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either

/** The payment grace-period banner's rules (job 23's big banner runs on the app's graph in home.feed.banner.BigBoldBetBannerTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GracePeriodBannerTest {
    private val opened = mutableListOf<String>()
    /**
     * Only onQueryChanged records anything, so opened holds exactly what the banner routed.
     */
    private val router = object : DiscoverCallbacks {
        override fun onQueryChanged(str: String) { opened += str }
        override fun onShowSelected(trackingEvent: TrackingEvent) {}
    }
    private val inGracePeriod = object : GracePeriodService {
        override fun shouldShowUpdateCard() = true
        override suspend fun getUpdateCardState(): Either<AppError, String> = Either.Right("https://localhost:4000/account/card")
    }

    // A subscriber in a grace period sees the banner; its button opens the card update
    // page, and dismissing it hides the banner.
    @Test
    fun gracePeriodBanner() = runBlocking {
        val banner = GracePeriodBannerInteractor(inGracePeriod, router)
        // The new Job replaces the test's Job in this context, so scope.cancel() stops the
        // banner's coroutines while runBlocking keeps running.
        val scope = CoroutineScope(coroutineContext + Job())
        // observe returns a broader type, and the cast lets the test read paymentDetailsLink and
        // isEnabled.
        @Suppress("UNCHECKED_CAST") val state = banner.observe(scope) as StateFlow<BannerState.GracePeriodBannerState>
        delay(100)
        banner.emit(GracePeriodEvent.Load)
        withTimeout(5000) { state.first { it.paymentDetailsLink.isNotEmpty() } }
        assertTrue(state.value.isEnabled)
        banner.emit(GracePeriodEvent.Shown)
        delay(100)
        // After Shown, the router has received exactly one query: the URL returned by
        // getUpdateCardState.
        assertEquals(listOf("https://localhost:4000/account/card"), opened)
        banner.emit(GracePeriodEvent.Dismissed)
        withTimeout(5000) { state.first { !it.isEnabled } }
        scope.cancel()
    }
}
