package app.banner.graceperiod

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.datastore.AppStateProvider
import app.datastore.ConfigProvider
import app.datastore.SessionProvider2
import app.discover.DiscoverCallbacks
import app.graphql.schema.BannerState
import app.homefeed2.TrackingEvent
import cardupdate.GracePeriodService
import graceperiod.GracePeriodEvent
import home.feed.banner.BannersSettingsRepositoryImpl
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
import testing.settingsPair

/** The home's promotional banners: the payment grace-period banner, and the dismissed banners kept in the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GracePeriodBannerTest {
    private val opened = mutableListOf<String>()
    private val router = object : DiscoverCallbacks {
        override fun onQueryChanged(str: String) { opened += str }
        override fun onShowSelected(trackingEvent: TrackingEvent) {}
    }
    private val inGracePeriod = object : GracePeriodService {
        override fun shouldShowUpdateCard() = true
        override suspend fun getUpdateCardState(): Either<AppError, String> = Either.Right("https://localhost:4000/account/card")
    }

    // Job 23: a subscriber in a grace period sees the banner; its button opens the card update
    // page, and dismissing it hides the banner.
    @Test
    fun gracePeriodBanner() = runBlocking {
        val banner = GracePeriodBannerInteractor(inGracePeriod, router)
        val scope = CoroutineScope(coroutineContext + Job())
        @Suppress("UNCHECKED_CAST") val state = banner.observe(scope) as StateFlow<BannerState.GracePeriodBannerState>
        delay(100)
        banner.emit(GracePeriodEvent.Load)
        withTimeout(5000) { state.first { it.paymentDetailsLink.isNotEmpty() } }
        assertTrue(state.value.isEnabled)
        banner.emit(GracePeriodEvent.Shown)
        delay(100)
        assertEquals(listOf("https://localhost:4000/account/card"), opened)
        banner.emit(GracePeriodEvent.Dismissed)
        withTimeout(5000) { state.first { !it.isEnabled } }
        scope.cancel()
    }

    // Job 23: a dismissed banner is stored (wasDismissed) in the app's settings, added to those
    // dismissed before.
    @Test
    fun dismissedBannersAreKept() = runBlocking {
        val context: Application = ApplicationProvider.getApplicationContext()
        val banners = BannersSettingsRepositoryImpl(settingsPair(
            AppStateProvider.provideAppState(ConfigProvider.provideConfig(context), SessionProvider2.provideSession(context))))
        banners.setDismissedBannerIds(listOf("bbb-1"))
        withTimeout(5000) { while ("bbb-1" !in banners.getDismissedBannerIds()) delay(20) }
        banners.setDismissedBannerIds(listOf("bbb-2"))
        withTimeout(5000) { while ("bbb-2" !in banners.getDismissedBannerIds()) delay(20) }
        assertTrue("bbb-1" in banners.getDismissedBannerIds())
    }
}
