package app.player.playback

import app.player.state.PlayerState
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.Flow
import homefeed.PodcastBase
import outcome.AppError
import outcome.Either
import app.player.controller.Player

interface AudioPlayer {

    suspend fun prepareItem(
        item: AudioPlayerItem,
        playbackMode: PlayerPlacement,
        shouldAutoPlay: Boolean
    )
    : Either<AppError, Player.PrepareResult>

    suspend fun prepareSource(
        source: PodcastBase,
        playbackMode: PlayerPlacement,
        shouldDownload: Boolean
    )
    : Either<AppError, AudioPlayerItem>

    fun seekTo(progress: Long)

    fun stop()

    /**
     * The success side is the player's prepare result; any failure comes as the AppError side.
     */
    fun createSource(playbackMode: PlayerPlacement): Either<AppError, Player.PrepareResult>

    suspend fun awaitState()

    val scope: Flow<State>

    val playbackState: State

    suspend fun prepare(
        item: AudioPlayerItem,
        playbackMode: PlayerPlacement,
        shouldDownload: Boolean = false
    )
    : Either<AppError, Player.PrepareResult>

    fun release()

    // The members under the names their callers use (the shared episode player, the home feed cards).
    /** The state of what is playing now. */
    fun getCurrentPlayback(): State = playbackState

    fun nowPlaying(): State = playbackState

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

            /** The state under the names its producer (PlaybackController) gives them. */
            operator fun invoke(currentItem: AudioPlayerItem?, currentItemId: String, playerState: PlayerState, totalDuration: Long, playbackPosition: Long) =
                State(currentItem, currentItemId, playerState, totalDuration, playbackPosition)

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
