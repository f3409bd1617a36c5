package app.player.controller

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player as Media3Player
import app.dispatchers.AppScope
import app.playback.settings.PlayerSettings
import app.player.state.PlaybackState2
import app.player.state.PlayerState
import app.player.state.PlayerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps the playback state of the media service's player: bound through onMediaItemChanged (unbound through
 * onStateChanged), updated on each of the player's events and, while it plays, once a second. PlayerController
 * stops the player on each progressFlow item (an item that can't play), so the ticks don't go out on it.
 */
class PlaybackStateManager(
    private val appScope: AppScope,
    private val playerSettingsRepo: PlayerSettings,
) : PlayerControl {

    private val state = MutableStateFlow(PlaybackState2.getDefault())
    private val progress = MutableSharedFlow<Long>(extraBufferCapacity = 1)
    private var player: Media3Player? = null
    private var ticker: Job? = null
    private val listener = object : Media3Player.Listener {
        override fun onEvents(player: Media3Player, events: Media3Player.Events) = update(player)
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = onEpisodeEnd(reason == Media3Player.MEDIA_ITEM_TRANSITION_REASON_AUTO)
        override fun onPlaybackStateChanged(playbackState: Int) = onEpisodeEnd(playbackState == Media3Player.STATE_ENDED)
    }

    override fun getPlaybackState(): StateFlow<PlaybackState2> = state

    override fun getProgressFlow(): SharedFlow<Long> = progress

    override fun setUiListener(playerType: PlayerType) = state.update { it.copy(playerType = playerType) }

    /** The sleep timer (PlayerController's "set sleep after", in minutes): its seconds left count down while the player plays. */
    override fun setVolume(volume: Double) = state.update { it.copy(sleepAfter = volume, sleepTimerSecondsLeft = (volume * 60).toLong()) }

    /** "End of episode" (-1): the episode's end (the next starting by itself, or the last ending) pauses, as a countdown's end does. */
    private fun onEpisodeEnd(ended: Boolean) {
        if (ended && state.value.sleepAfter == -1.0) {
            player?.pause()
            setVolume(0.0)
        }
    }

    override fun onMediaItemChanged(mediaItem: Media3Player) {
        onStateChanged()
        player = mediaItem
        mediaItem.addListener(listener)
        mediaItem.setPlaybackSpeed(playerSettingsRepo.volume)
        update(mediaItem)
        ticker = appScope.mainScope.launch {
            while (isActive) {
                delay(1000)
                if (mediaItem.isPlaying) {
                    update(mediaItem)
                    // At the timer's end the player pauses.
                    if (state.value.sleepTimerSecondsLeft > 0) {
                        state.update { it.copy(sleepTimerSecondsLeft = it.sleepTimerSecondsLeft - 1) }
                        if (state.value.sleepTimerSecondsLeft == 0L) mediaItem.pause().also { setVolume(0.0) }
                    }
                }
            }
        }
    }

    override fun onStateChanged() {
        ticker?.cancel()
        player?.removeListener(listener)
        player = null
    }

    private fun update(player: Media3Player) = state.update {
        it.copy(
            currentMediaItem = player.currentMediaItem ?: MediaItem.EMPTY,
            duration = player.duration.takeIf { d -> d != C.TIME_UNSET } ?: 0L,
            currentPosition = player.currentPosition,
            isPlaying = player.isPlaying,
            playWhenReady = player.playWhenReady,
            playRate = player.playbackParameters.speed,
            isVideoTrackAvailable = player.currentTracks.isTypeSupported(C.TRACK_TYPE_VIDEO),
            // The states mean what the first commit's readers make of them (toPlayerState's JS values, the play
            // buttons): Loading is nothing loaded, Idle buffering, Buffering playing, Ready finished.
            playerState = when (player.playbackState) {
                Media3Player.STATE_IDLE -> PlayerState.Loading
                Media3Player.STATE_BUFFERING -> PlayerState.Idle
                Media3Player.STATE_ENDED -> PlayerState.Ready
                else -> if (player.isPlaying) PlayerState.Buffering else PlayerState.Paused
            },
        )
    }
}
