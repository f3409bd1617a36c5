package app.player.playback

import app.player.state.PlayerState
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import homefeed.PodcastBase
import outcome.Either

interface AudioPlayer {

    suspend fun prepareItem(
        item: AudioPlayerItem,
        playbackMode: PlayerPlacement,
        shouldAutoPlay: Boolean
    )

    suspend fun prepareSource(
        source: PodcastBase,
        playbackMode: PlayerPlacement,
        shouldDownload: Boolean
    )

    fun seekTo(progress: Long)

    fun stop()

    /**
     * The success side is typed Nothing?, so it can only ever hold null; any real information
     * comes from the IllegalStateException side.
     */
    fun createSource(playbackMode: PlayerPlacement): Either<IllegalStateException, Nothing?>

    suspend fun awaitState()

    val playbackState: Flow<*>

    val state: State

    suspend fun prepare(
        item: AudioPlayerItem,
        playbackMode: PlayerPlacement,
        shouldDownload: Boolean = false
    )

    fun release()

    // The members under the names their callers use (the shared episode player, the home feed cards).
    /** The state of what is playing now. */
    fun getCurrentPlayback(): State = state

    fun nowPlaying(): State = state

    /** Plays or pauses the item already in the player (createSource toggles it). */
    fun playPause(placement: PlayerPlacement) {
        createSource(placement)
    }

    data class State(
        val currentItem: AudioPlayerItem?,
        val currentItemId: String,
        val playerState: PlayerState,
        val duration: Long,
        val position: Long
    ) {
        val item: AudioPlayerItem? get() = currentItem
        val itemId: String get() = currentItemId
        val state: PlayerState get() = playerState

        companion object {

            /**
             * Placeholder before any item is set: Loading, with duration and position -1 rather
             * than 0.
             */
            private val EMPTY: State =
                State(null, "", PlayerState.Loading, -1, -1)

            /**
             * Every read returns the same shared EMPTY instance.
             */
            val empty: State
                get() = EMPTY
        }
    }

}
