package app.media.ui

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.content2.VideoQuality
import app.player.state.PlayerState
import app.player.state3.FollowUIState
import app.player.state3.PlayerUIState
import app.player6.EpisodePlaybackEvents
import app.player6.EventSource
import app.player6.MediaState
import app.player6.PlayerAction
import app.theme2.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import listener.PlayerReactionsState
import media.carousel.ui.CarouselState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Job 39: a video episode turned to landscape, as the media fragment shows it (with its view model's actions).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "land")
class MediaPlayerLandscapeTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun overlayControlsPickTheQualityAndLeaveFullScreen() {
        val events = mutableListOf<Any?>()
        val interactor = object : EpisodePlaybackEvents {
            override fun observe(coroutineScope: CoroutineScope): StateFlow<*> = MutableStateFlow(MediaState.getDefault())
            override fun reset() {}
            override fun emit(`object`: Any?) { events += `object` }
        }
        val actions = MediaViewModel(interactor).actions
        val video = CarouselState.LandscapeState("Episode", "Show", "", VideoQuality.AUTOMATIC, true, false,
            PlayerReactionsState.initial, PlayerState.PlayerStatePlaying, FollowUIState.default)
        val state = PlayerUIState.default().copy(
            mediaContentState = CarouselState.CarouselUIState.default.copy(landscapeState = video))
        compose.setContent {
            AppTheme { showMediaPlayerLandscape({ null }, { state }, actions) }
        }
        events.clear()

        // A tap on the video shows the controls; the quality button opens the menu.
        compose.onNodeWithTag("playerVideo").performClick()
        compose.onNodeWithTag("playerVideoQuality").performClick()
        compose.onNodeWithText("High").performClick()
        compose.onNodeWithTag("playerVideoFullscreen").performClick()

        assertEquals(
            listOf(PlayerAction.ChangeQuality(VideoQuality.HIGH), PlayerAction.ToggleFullscreen(false, EventSource.BUTTON)),
            events,
        )
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, compose.activity.requestedOrientation)
    }
}
