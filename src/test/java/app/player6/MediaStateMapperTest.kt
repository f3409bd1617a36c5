package app.player6

import app.core.di.PlayerSeekbarState
import app.events2.EventChannel
import app.events5.PlayerUiState
import app.media.actionbar.DefaultPrimaryActionBarUiState
import app.player.state.PlaybackState2
import app.player.state.PlayerState
import app.player.state.PlayerType
import app.player.state3.PlayerCallbacksHub
import app.player.state3.PlayerUIState
import app.playback.state.DefaultPrimaryActionBarState
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import playback.PlaybackRate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaStateMapperTest {
    // Job 38: the full-screen player shows what its interactor's media state holds: the seek bar
    // its position, the action bar the playing state, rate (unknown rates as 1x), sleep timer and
    // skip-intro; before the first player state it shows the defaults, and back dismisses it.
    @Test
    fun fullScreenPlayerStateAndBack() {
        val start = PlayerUiState.Start()
        val playback = PlaybackState2.getDefault().copy(
            playerState = PlayerState.PlayerStatePlaying, playRate = 1.3f, sleepAfter = 600.0, sleepTimerSecondsLeft = 540L,
            playerType = PlayerType.AudioPlayerType,
        )
        val player = PlayerUiState.Default(
            start.playerToolbarState, PlayerSeekbarState(30_000, 120_000, false, false, 0.0),
            DefaultPrimaryActionBarState(playback, false, true, isInIntroPeriod = true),
            start.reactionsState, start.descriptionState, start.mediaContentState,
        )
        val ui = MediaState.getDefault().copy(playerState = player).toUiState().playerUIState
        assertEquals(30_000L, ui.seekbarUIState.position)
        assertEquals(120_000L, ui.seekbarUIState.duration)
        val bar = ui.primaryActionBarUIState as DefaultPrimaryActionBarUiState
        assertEquals(PlayerState.PlayerStatePlaying, bar.playerState)
        assertEquals(PlaybackRate.RATE_1, bar.playbackRate)
        assertEquals(540L, bar.sleepAfter)
        assertTrue(bar.sleepTimerActive && bar.isSkipIntroVisible && bar.areControlsEnabled)
        assertSame(PlayerUIState.default(), MediaState.getDefault().toUiState().playerUIState)

        val sent = mutableListOf<Any?>()
        PlayerCallbacksHub(object : EventChannel {
            override fun observe(coroutineScope: CoroutineScope) = throw UnsupportedOperationException()
            override fun reset() {}
            override fun emit(`object`: Any?) { sent += `object` }
        }).onBackPressed()
        assertEquals(listOf(UiEffect.Dismiss), sent)
    }
}
