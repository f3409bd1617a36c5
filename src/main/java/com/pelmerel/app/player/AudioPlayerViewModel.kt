/*
 * Mirrors the player controller's playback state into LiveData for the player bar and turns bar
 * taps into player commands. Each flow emission goes through applyPlayerState, which sets the
 * state, the item and the progress fraction. Each tap first reports through the
 * PlayerEventListener, then plays, seeks, opens the full player or hands a source failure to the
 * PlayerItemFactory.
 */
package com.pelmerel.app.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import app.core.BaseViewModel
import app.model3.StreamMediaType
import app.navigation3.AppNavigationDelegate
import app.player.controller.Player
import app.player.state.PlaybackState2
import app.player.state.PlayerState
import app.playback3.getStreamMedia
import app.playback3.toAudioPlayerItem
import com.pelmerel.dto.AudioPlayerAdItem
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import outcome.onLeft
import outcome.onRight

class AudioPlayerViewModel(
    private val appNavigationDelegate: AppNavigationDelegate,
    private val playerController: Player,
    private val playerBarEventsPublisher: PlayerEventListener,
    private val playbackFailureHandler: PlayerItemFactory
) : BaseViewModel() {
    val playbackState = MutableLiveData<PlayerState>()
    val progress = MutableLiveData(0.0f)
    val currentMediaItem = MutableLiveData<MediaItem?>()
    /** The bar's names for the progress and its taps. */
    val progressFraction get() = progress
    fun onRootViewClicked() = onPlayerBarClicked()
    fun onSkipBackButtonClicked() = onSkipBackwardClicked()

    init {
        disposables.clear()
        // Emissions are dropped unless the item, the player state or the position changed, so a
        // change only in another field, such as duration, does not refresh the LiveData.
        playerController.playbackStateFlow
            .distinctUntilChanged { old, new ->
                old.currentMediaItem == new.currentMediaItem &&
                        old.playerState == new.playerState &&
                        old.currentPosition == new.currentPosition
            }
            .onEach {
                applyPlayerState(it)
            }.launchIn(viewModelScope)
    }

    /**
     * Uses the controller's current duration, not the emitted one: 30 000 ms of 120 000 gives
     * 0.25, and a duration of zero or less gives 0.
     */
    private fun updateProgress(position: Int) {
        val duration = playerController.playbackStateFlow.value.duration
        val value = if (duration > 0) {
            position.toFloat() / duration.toFloat()
        } else {
            0.0f
        }
        progress.value = value
    }

    private fun applyPlayerState(value: PlaybackState2) {
        playbackState.value = value.playerState
        currentMediaItem.value = value.currentMediaItem
        updateProgress(value.currentPosition.toInt())
    }

    fun onPlayPauseClicked() {
        val item = playerController.playbackStateFlow.value.currentMediaItem.toAudioPlayerItem()
        // While buffering, the tap is reported as a pause, play() is called and the source check
        // is skipped.
        if (playerController.playbackStateFlow.value.playerState == PlayerState.PlayerStateBuffering) {
            playerBarEventsPublisher.onPlaybackPaused(item?.id, item?.type)
            playerController.play()
            return
        }
        playerBarEventsPublisher.onPlaybackStarted(item?.id, item?.type)
        playerController.currentSource
            .onRight {
                // State is read again here: if it is buffering by now nothing happens, and only a
                // VIDEO stream opens the full player.
                val playerState = playerController.playbackStateFlow.value
                if (playerState.playerState == PlayerState.PlayerStateBuffering) {
                    return@onRight
                }
                val currentMediaType = playerState.currentMediaItem.mediaMetadata.getStreamMedia()?.type
                if (currentMediaType == StreamMediaType.VIDEO) {
                    openPlayerScreen()
                }
            }
            .onLeft {
                // On failure the item comes from the LiveData, not the flow, and goes to
                // createPlayer with the error and the PLAYER_BAR placement.
                val item = currentMediaItem.value?.toAudioPlayerItem()
                playbackFailureHandler.createPlayer(it, item, PlayerPlacement.PLAYER_BAR)
            }
    }

    private fun openPlayerScreen() {
        val item = currentMediaItem.value?.toAudioPlayerItem()
        // Ad items open the player under the trailer source name; every other item, including
        // null, uses the bar's name.
        val source = if (item is AudioPlayerAdItem) {
            "audioTrailerPlayer"
        } else {
            "audioPlayerBar"
        }
        appNavigationDelegate.openPlayer(
            forceShowPlayer = true,
            source = source
        )
    }

    fun onPlayerBarClicked() {
        openPlayerScreen()
    }

    fun onSkipBackwardClicked() {
        val item = playerController.playbackStateFlow.value.currentMediaItem.toAudioPlayerItem()
        playerBarEventsPublisher.onPlaybackStopped(item?.id, item?.type)
        // Reported as a stop, then seeks 30 000 ms back from the current position, so 45 000
        // becomes 15 000.
        playerController.seekTo(playerController.playbackStateFlow.value.currentPosition - 30_000L)
    }
}
