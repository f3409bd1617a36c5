package app.audio.limiter

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.bridge.model.UserProfileEntity
import app.data.api.ShowApi
import app.di.UserPremiumPlusContentConsumptionQuery
import app.dispatchers.ApiProvider
import app.modal.builders.ModalBundleFactory
import app.playback.settings.PlayerSettings
import app.player.state.AccessLevel
import app.ui.state.DismissState
import app.usecase2.FetchCurrentUserUseCase
import authtesting.AuthGateway
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.defaults.DefaultReactNativeHost
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outcome.AppError
import outcome.Either
import testing.GatewayStandIn

/** Job 43: a premium listener's premium-plus time runs out: the limiter stops the player and tells them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumListeningLimitTest {
    private fun signedInClient() = AuthGateway().guestClient()

    private val settings = StoppedPlayerSettings()

    private val tracked = mutableListOf<AnalyticsEvent>()
    private val bridge = object : AnalyticsBridge {
        override fun setUserProperties(properties: Map<String, Any>) {}
        override suspend fun callBridgeMethod(p0: String, p1: ReadableMap): Any = Unit
        override fun trackEvent(analyticsEvent: AnalyticsEvent, map: Map<String, *>) { tracked += analyticsEvent }
        override fun observeEvents() = emptyFlow<Any>()
        override fun updateConfig(readableMap: ReadableMap) {}
    }

    @Test
    fun usingUpTheServedAllowanceInTheBackgroundPausesAndNotifies() {
        GatewayStandIn.start()
        val apollo = signedInClient()
        // The app's own consumption query, sent to the gateway stand-in.
        val consumption = object : ShowApi {
            override suspend fun fetchShows(): Either<AppError, UserPremiumPlusContentConsumptionQuery.Consumption> =
                Either.Right(apollo.query(UserPremiumPlusContentConsumptionQuery()).execute().dataAssertNoErrors.consumption)
            override suspend fun fetchShowsByIds(ids: List<Any?>): Either<Any, Any> = error("not used")
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = object : DefaultReactNativeHost(app) {
            override fun getPackages() = emptyList<com.facebook.react.ReactPackage>()
            override fun getUseDeveloperSupport() = false
        }
        val startup = object : DismissState { override fun isDismissed() = true; override fun reset() {} }
        val limiter = AudioPlayerLimiterService(app, settings, ModalBundleFactory(ModalsService(host, bridge), app), bridge,
            AppLifecycleObserver(bridge), FetchCurrentUserUseCase(consumption, ApiProvider { CoroutineScope(it) }), startup)
        PremiumStatus.updateData(UserProfileEntity("u", AccessLevel.PREMIUM, true, "SE", false, null, null, null, null, null,
            null, null, null, true))
        val remaining = mutableListOf<Int>()
        limiter.subscribeRemaining { remaining += it }

        val player = ExoPlayer.Builder(app).build()
        player.setMediaItem(MediaItem.fromUri("http://localhost:4000/media/e-tech-1.mp3"))
        player.play()
        limiter.onMediaItemChanged(player)
        val deadline = System.currentTimeMillis() + 15_000
        while (remaining.last() != 600 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(600, remaining.last())

        limiter.applyPlaybackUsage(AccessLevel.PREMIUM_PLUS, 600)

        assertEquals(0, limiter.usageCounter.leftToConsume)
        assertFalse(player.playWhenReady)
        assertEquals(listOf(AnalyticsEvent.PLAYER_PREMIUM_PLUS_CONSUMPTION_FINISHED), tracked)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(9))
        player.release()
    }
}
