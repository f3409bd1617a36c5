package app.player.controller

import androidx.media3.common.Player as Media3Player
import app.content2.Playlist
import app.player.state.PlaybackState2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import outcome.AppError
import outcome.Either

interface Player : PlayerListener {
    /**
     * Holder with a single instance and a private constructor; it declares no members.
     */
    object PlayerSingleton : PrepareResult

    /** What preparing a source gives: the player's single holder, under the name PlaybackController uses. */
    sealed interface PrepareResult

    fun setPlaybackSpeed(playbackSpeed: Double)

    fun play()

    fun getCurrentSource(): Either<AppError, PlayerSingleton>

    val playbackStateFlow: StateFlow<PlaybackState2>

    fun setShuffle(shuffle: Boolean)

    fun getQueueSource(): Either<AppError, PlayerSingleton>

    fun seekTo(positionMs: Long)

    fun pause()

    fun setRepeatMode(repeatMode: Int)

    fun next()

    fun previous()

    fun setPlaylist(playlist: Playlist?)

    fun setPitch(pitch: Float)

    /**
     * Takes milliseconds, as seekTo does.
     */
    fun skip(skipMs: Long)

    fun stop()

    val bufferState: StateFlow<Media3Player?>

    val positionFlow: SharedFlow<AppError>

    // The names the bridges and views call, on the members that do that work.
    fun togglePlayback(): Either<AppError, PlayerSingleton> = getQueueSource()

    fun setSleepAfter(sleepAfter: Double) = setPlaybackSpeed(sleepAfter)

    fun setPlayRate(rate: Float) = setPitch(rate)

    fun setAutoplay(autoplay: Boolean) = setShuffle(autoplay)
}
