package app.player.state3

import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.ui.platform.LocalContext
import app.player6.EventSource
import app.util.findActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.events2.EventChannel
import app.player6.PlayerAction
import app.theme2.AppTheme
import app.toolbar.PlayerToolbarEvent
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import media.carousel.ui.CarouselState
import media.carousel.ui.PageUIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerScreenTest {
    @get:Rule
    val compose = createComposeRule()

    // What the full-screen player's callbacks (the media view model's hub) send to its interactor.
    private val events = mutableListOf<Any?>()
    private val callbacks = PlayerCallbacksHub(object : EventChannel {
        override fun observe(coroutineScope: CoroutineScope): StateFlow<*> = MutableStateFlow(null)
        override fun reset() {}
        override fun emit(`object`: Any?) { events += `object` }
    })

    private lateinit var host: Context

    private fun showPlayer(page: PageUIState) {
        val state = PlayerUIState.default().copy(
            mediaContentState = CarouselState.CarouselUIState.default.copy(
                currentItemId = page.id, list = persistentListOf(page), title = "Episode 12", subtitle = "The Show",
            )
        )
        compose.setContent {
            host = LocalContext.current
            AppTheme { Player(playerStateProvider = { state }, callbacks = callbacks) }
        }
    }

    // Job 38: the full-screen player shows the item's titles above its controls, and its close arrow
    // sends the toolbar's Close (its store takes the screen back).
    @Test
    fun playerShowsTitlesAndItsArrowCloses() {
        showPlayer(PageUIState.AudioPageUIState(id = "e12", thumbnailUrl = ""))
        compose.onNodeWithText("Episode 12").assertIsDisplayed()
        compose.onNodeWithText("The Show").assertIsDisplayed()
        compose.onNodeWithTag("playerTopMinimizeArrow").performClick()
        assertTrue(events.toString(), PlayerToolbarEvent.Close in events)
    }

    // Job 39: a video episode whose video track is off offers "Show video" in the carousel; the tap
    // reaches the player as a switch out of audio only.
    @Test
    fun videoToggleSwitchesAudioOnly() {
        showPlayer(PageUIState.VideoPageUIState.default.copy(id = "v1", isVideoAvailable = true, isVideoTrackEnabled = false))
        compose.onNodeWithText("Show video").performClick()
        assertTrue(events.toString(), PlayerAction.ToggleAudioOnly in events)
    }

    // Job 39: a video episode with its track on plays in the carousel: its quality button opens the
    // quality selector and its full-screen button turns the screen to landscape.
    @Test
    fun videoPageOpensQualitySelectorAndLandscape() {
        showPlayer(PageUIState.VideoPageUIState.default.copy(
            id = "v1", isVideoAvailable = true, isVideoTrackEnabled = true, isQualitySelectorEnabled = true))
        compose.onNodeWithTag("playerVideoQuality").performClick()
        compose.onNodeWithTag("playerVideoFullscreen").performClick()
        assertTrue(events.toString(), events.any { it is PlayerAction.OpenQualitySelector })
        assertTrue(events.toString(), PlayerAction.ToggleFullscreen(true, EventSource.BUTTON) in events)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, host.findActivity()?.requestedOrientation)
    }
}
