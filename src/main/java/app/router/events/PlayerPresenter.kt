/*
 * Wraps a media3 player, looked up by the current session id, as coroutine flows plus playback
 * commands. Each call fetches the player again, so with no player the commands do nothing and the
 * flows end without values. setPlaylist tags each item with its list index, and the listener reads
 * that tag back as the index for VideoTransition. The muted flag links setPlaylist to that
 * listener so that an initial move to index 0 is not reported.
 */
package app.router.events

import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player as MediaPlayer
import app.player.controller.Player
import app.obtanor.model.ObtaNor
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

class PlayerPresenter(
    private val playerRepository: PlayerRepository,
    private val playerController: Player,
    fragment: Fragment
) : PlayerContract {

    /**
     * Building the presenter attaches both observers; the second gets applyMute as its callback.
     */
    init {
        PlayerLifecycleObserver(fragment, playerRepository)
        PlayerListenerObserver(fragment, playerRepository) { applyMute(it) };
    }

    /**
     * The safe cast gives null when nothing stored for the session is a media3 Player.
     */
    private fun getPlayer() = playerRepository.get(SessionIdProvider.sessionId) as? MediaPlayer
    /**
     * Set by setPlaylist and cleared by the listener after the next item transition; while set, a
     * transition to index 0 is hidden.
     */
    private var muted: Boolean = false;

    override fun playerEvents(): Flow<PlayerEvent> = callbackFlow {
        val player = getPlayer()
        // With no player, the flow completes at once and emits nothing.
        if (player == null) { close(); return@callbackFlow }

        val listener = PlayerListener(this@callbackFlow)
        player.addListener(listener)
        // The flow stays open until the collector cancels, and then the listener is removed.
        awaitClose { player.removeListener(listener) }
    }

    override fun progressFlow(): Flow<Float> = flow {
        val player = getPlayer() ?: return@flow
        while (currentCoroutineContext().isActive) {
            // The share of the current item played: 5000 ms of 20000 ms gives 0.25, sampled every
            // 250 ms.
            emit(player.currentPosition.toFloat() / player.duration)
            delay(250)
        }
    }

    override fun setPlaylist(videos: List<ObtaNor>, startIndex: Int) {
        val player = getPlayer()
        if (player == null) {
            return;
        }

        // Each item's tag is its position in videos, which onMediaItemTransition reports as the
        // index.
        val mediaItems = videos.mapIndexed { index, video ->
            MediaItem.Builder()
                .setUri(video.url)
                .setTag(index)
                .build()
        }
        // When starting past the first item, the initial transition to index 0 is not reported.
        muted = startIndex != 0;
        player.setMediaItems(mediaItems);
        player.seekToDefaultPosition(startIndex);
        player.prepare();
    }


    override fun onRetryClick() {
        if (playerController.playbackStateFlow.value.isPlaying) {
            playerController.play()
        }
    }


    /**
     * Applies the mute state to the player; returns true when the sound is on.
     */
    private fun applyMute(mute: Boolean): Boolean {
        getPlayer()?.let {
            if (mute) it.volume = 0f else it.volume = 1f
            return !mute
        }
        return false
    }


    override fun toggleMute(): Boolean {
        getPlayer()?.let {
            val newMute = it.volume > 0f // true if currently unmuted, we want to mute
            // With volume 1f, newMute is true, the volume becomes 0f, and false (sound off) is
            // returned.
            return applyMute(newMute)
        }
        return false
    }

    companion object {}
    override fun pause() {
        getPlayer()?.pause();
    }

    override fun seekToStart() {
        getPlayer()?.seekTo(0L)
    }

    override fun stop() {
        getPlayer()?.stop();
    }

    override fun next() {
        getPlayer()?.seekToNextMediaItem()
    }

    override fun previous() {
        getPlayer()?.seekToPreviousMediaItem()
    }

    /**
     * With no player, the playlist flag is returned instead.
     */
    override fun isMuted(): Boolean = getPlayer()?.let { it.volume == 0f } ?: muted

    private inner class PlayerListener(
        private val channel: SendChannel<PlayerEvent>
    ) : MediaPlayer.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            if (state == MediaPlayer.STATE_ENDED) {
                // trySendBlocking blocks this callback thread until the event fits in the buffer
                // or the channel closes.
                channel.trySendBlocking(PlayerEvent.Ended)
            }
        }

        override fun onMediaItemTransition(
            mediaItem: MediaItem?,
            reason: Int
        ) {
            val mediaIndex = (mediaItem?.localConfiguration?.tag as? Int);
            // With startIndex 2, muted is set, so a first transition tagged 0 is dropped, while
            // the later one tagged 2 is sent.
            val muteTransition: Boolean = muted && (mediaIndex == 0);
            if( mediaIndex != null && !muteTransition) {
                channel.trySendBlocking(PlayerEvent.VideoTransition(mediaIndex))
            }
            // The flag is cleared after any transition, so only the first one after setPlaylist
            // can be dropped.
            this@PlayerPresenter.muted = false;
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            channel.trySendBlocking(PlayerEvent.PlaybackError(error))
        }
        
        override fun onVolumeChanged(volume: Float) {
            // Any volume other than zero, including values below 1f, counts as unmuted.
            val isMuted = volume == 0f
            channel.trySendBlocking(PlayerEvent.VolumeMuted(isMuted))
        }
    }
}
