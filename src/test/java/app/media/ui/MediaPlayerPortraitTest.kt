package app.media.ui

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import app.core.di.PlayerSeekbarState
import app.events5.PlayerUiState
import app.player.state.PlaybackState2
import app.player.state.PlayerState
import app.player.state.PlayerType
import app.player6.EpisodePlaybackEvents
import app.player6.MediaState
import app.player6.PlayerEvent
import app.playback.state.DefaultPrimaryActionBarState
import app.theme2.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Jobs 38 and 40: the full-screen player's action bar, as the media fragment shows it (its view model's state and
// actions): each button reaches the action bar's interactor as the event it acts on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPlayerPortraitTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun actionBarButtonsReachTheActionBarsInteractor() {
        val events = mutableListOf<Any?>()
        val start = PlayerUiState.Start()
        val playback = PlaybackState2.getDefault().copy(
            playerState = PlayerState.PlayerStatePlaying, playRate = 1.5f, playerType = PlayerType.AudioPlayerType)
        val media = MediaState.getDefault().copy(playerState = PlayerUiState.Default(
            start.playerToolbarState, PlayerSeekbarState(30_000, 120_000, false, false, 0.0),
            DefaultPrimaryActionBarState(playback, false, true, isInIntroPeriod = false),
            start.reactionsState, start.descriptionState, start.mediaContentState,
        ))
        val interactor = object : EpisodePlaybackEvents {
            override fun observe(coroutineScope: CoroutineScope): StateFlow<*> = MutableStateFlow(media)
            override fun reset() {}
            override fun emit(`object`: Any?) { events += `object` }
        }
        val viewModel = MediaViewModel(interactor)
        compose.setContent {
            val state = viewModel.state.collectAsState()
            AppTheme { MediaPlayerPortrait({ state.value }, viewModel.actions, { null }) }
        }
        events.clear()

        compose.onNodeWithText("1.5x").assertIsDisplayed()
        for (button in listOf("playerPlayingSpeed", "playerBackward", "playerPlayPause", "playerForward", "playerSleepTimer")) {
            compose.onNodeWithTag(button).performClick()
        }
        assertEquals(listOf(PlayerEvent.Ready, PlayerEvent.Error, PlayerEvent.Buffering, PlayerEvent.Ended, PlayerEvent.Idle), events)
    }
}
