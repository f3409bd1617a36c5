/*
 * Maps a state5 DefaultState to the design system's circle button through toPlaybackState. It
 * checks that unavailability wins over being played, then the button, progress and player state of
 * the ready case.
 */
package app.player.state5

import app.content2.MediaItemType
import app.designsystem.circleplay.PlaybackState
import app.model3.StreamMediaType
import app.player.state.AccessLevel
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.StreamMedia
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerStateMapperTest {
    /**
     * The item is a premium episode with an audio stream. Only the state flags change between the
     * assertions, never the item.
     */
    private val item = AudioPlayerEpisodeItem("http://localhost:4000/a.mp3", null, 120.0, "e1", null, 3.0, null, "Title",
        MediaItemType.EPISODE, "t", "i", StreamMedia(120.0, null, StreamMediaType.AUDIO, "http://localhost:4000/a.mp3"),
        null, "Artist", null, "2024-01-01", null, "p1", "Podcast", AccessLevel.PREMIUM, null)

    // The list's circle play button: a locked item shows LOCKED even when played, a played one LISTENED.
    @Test
    fun circleButtonShowsLockedBeforeListenedAndCarriesProgress() {
        val state = PlayerState.DefaultState(
            app.player.state.PlayerState.PlayerStatePlaying, 30_000, 120_000, item, isMarkedAsPlayed = true, isAvailable = false,
        )
        // The item is marked as played but unavailable, and the button shows LOCKED.
        assertEquals(PlaybackState.LOCKED, state.toPlaybackState().buttonState)
        assertEquals(PlaybackState.LISTENED, state.copy(isAvailable = true).toPlaybackState().buttonState)
        // READY needs the item to be both available and not marked as played.
        val ready = state.copy(isAvailable = true, isMarkedAsPlayed = false).toPlaybackState()
        assertEquals(PlaybackState.READY, ready.buttonState)
        // The position 30,000 passes through unchanged, as a raw position and not as a fraction of
        // the duration 120,000.
        assertEquals(30_000L, ready.progress)
        assertEquals(app.player.state.PlayerState.PlayerStatePlaying, ready.playerState)
    }
}
