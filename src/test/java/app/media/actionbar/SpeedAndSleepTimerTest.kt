package app.media.actionbar

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.Player
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.PlayerScreen
import testing.askModule
import testing.idleUntil
import testing.playUntil

/**
 * Job 40: on the app's full player (from its graph), the rate button steps the media service's player to the next
 * speed; a sleep timer set from JS (RNAudioPlayer.setSleepAfter, in minutes) shows on the action bar, counts down
 * while the episode plays, and pauses it at its end; "End of episode" (-1) pauses it where the episode ends; the
 * sleep-timer button opens the timer's modal with its choices.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [AppStart.ProcessStart::class])
class SpeedAndSleepTimerTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var screen: PlayerScreen

    @After
    fun close() = screen.close()

    @Test
    fun theRateButtonSpeedsThePlayerAndTheSleepTimerPausesIt() {
        screen = PlayerScreen(compose)
        compose.onNodeWithTag("playerPlayingSpeed").performClick()
        idleUntil { screen.exoPlayer.playbackParameters.speed == 1.2f }
        assertEquals(1.2f, screen.exoPlayer.playbackParameters.speed)
        compose.onNodeWithTag("playerPlayingSpeed").assertTextEquals("1.2x")

        // A twentieth of a minute: 3 s.
        screen.js.setSleepAfter(0.05, PromiseImpl({}, {}))
        fun sleepAfter() = askModule(screen.js, "getSleepAfter").value
        idleUntil { sleepAfter() == 0.05 }
        compose.onNodeWithText("0:03").assertExists()
        compose.onNodeWithTag("playerPlayPause").performClick()
        idleUntil { screen.exoPlayer.isPlaying }
        assertTrue(screen.exoPlayer.isPlaying)
        // Paused, not only between buffers.
        playUntil { !screen.exoPlayer.playWhenReady }
        assertFalse(screen.exoPlayer.isPlaying)
        assertEquals(0.0, sleepAfter())
        assertTrue(screen.exoPlayer.currentPosition.toString(), screen.exoPlayer.currentPosition in 2_000L..4_000L)

        screen.js.setSleepAfter(-1.0, PromiseImpl({}, {}))
        idleUntil { sleepAfter() == -1.0 }
        compose.onNodeWithTag("playerPlayPause").performClick()
        playUntil { !screen.exoPlayer.playWhenReady }
        assertFalse(screen.exoPlayer.playWhenReady)
        assertEquals(Player.STATE_ENDED, screen.exoPlayer.playbackState)
        assertEquals(0.0, sleepAfter())

        // The sleep-timer button opens its modal, a React screen given the timer's eight choices.
        var choices: ReadableArray? = null
        screen.app.reactNativeHost.reactInstanceManager.currentReactContext!!.setJavaScriptListener { _, method, args ->
            if (method == "runApplication" && args[0] == "SelectItem") choices = (args[1] as ReadableMap).getMap("initialProps")!!.getArray("items")
        }
        compose.onNodeWithTag("playerSleepTimer").performClick()
        idleUntil { choices != null }
        assertEquals(8, choices?.size())
    }
}
