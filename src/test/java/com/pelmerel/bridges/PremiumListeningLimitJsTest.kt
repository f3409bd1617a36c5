package com.pelmerel.bridges

import android.app.NotificationManager
import app.player.state.AccessLevel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableMap
import com.pelmerel.bridges.application.RNApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.shippingSmall
import testing.askModule
import testing.withMediaService
import testing.graph
import testing.idleUntil
import testing.playUntil
import testing.localTone
import testing.reactModule
import testing.startSignedIn

/**
 * Job 43: a premium listener (as JS hands the user to RNApplication) gets the premium-plus allowance the gateway
 * serves; when playing uses it up, the graph's limiter stops the media service's player and, the app being in the
 * background, posts the limit notification; JS reads the consumption through RNAudioPlayerLimiter.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class PremiumListeningLimitJsTest {
    @Test
    fun usingUpTheServedAllowancePausesAndNotifies() {
        val app = startSignedIn()
        val limiter = app.graph.audioPlayerLimiterService()
        val remaining = mutableListOf<Int>()
        limiter.subscribeRemaining { remaining += it }
        app.withMediaService { service ->
            // The listener plays an episode, then JS hands over the premium user (the play's access check reloads the
            // stored user's profile).
            val episode = shippingSmall().copy(audioUrl = app.localTone())
            app.reactModule(RNAudioPlayer::class.java).prepare(episode.toWritableMap(), true, PromiseImpl(Callback { }, Callback { }))
            playUntil { service.exoPlayer.isPlaying }
            val user = Arguments.createMap().apply {
                putString("id", "u-premium"); putString("accessLevel", "premium"); putBoolean("isPremiumPlusEnabled", true); putString("region", "SE")
            }
            app.reactModule(RNApplication::class.java).setUserData(user, PromiseImpl(Callback { }, Callback { }))
            idleUntil { remaining.lastOrNull() == 600 }
            assertEquals(600, remaining.last())

            // What the playback tracker hands the limiter while premium-plus content plays.
            limiter.applyPlaybackUsage(AccessLevel.PREMIUM_PLUS, 600)
            idleUntil { !service.exoPlayer.playWhenReady }

            assertFalse(service.exoPlayer.playWhenReady)
            assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(9))
            val consumption = (askModule(app.reactModule(RNAudioPlayerLimiter::class.java), "getConsumption").value as WritableMap).toHashMap()
            assertEquals(0, (consumption["leftToConsume"] as Number).toInt())
        }
    }
}
