/*
 * Controls the story player that PlayerRepository holds for the current session id, and exposes
 * that player's loading and error events as a Flow. Every method looks the player up again and
 * returns silently when no Player is found. Going by the code, setListener loads an item's video,
 * resume plays, start pauses and pause seeks back to zero. getState attaches a listener while it
 * is being collected and removes it when collection ends.
 */
package app.story

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.router.events.PlayerRepository
import app.session2.SessionIdHolder
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.Logger

class ReflectPlayerController(
    private val playerRepository: PlayerRepository,
) : WrappedStoryController {
    /**
     * The lookup result is cast with as?, so a missing holder or a non-Player holder gives null.
     */
    private fun getPlayer(): Player? {
        val playerHolder = playerRepository.getPlayer(SessionIdHolder.instance.getSessionId())
        return playerHolder as? Player
    }

    override fun setListener(item: WrapUpPage.CreatorVideo) {
        val player = getPlayer() ?: return

        Logger.forest
            .tag("ReflectVideoPlayerController")
            .debug("REFLECT PLAYER: load, player = $player, playerRepository = $playerRepository")
        val mediaItem =
            MediaItem
                .Builder()
                .setUri(item.videoUrl)
                .build()
        // The player is prepared at position zero with playWhenReady false. The video buffers but
        // does not start until resume calls play.
        player.setMediaItem(mediaItem)
        player.seekTo(0)
        player.playWhenReady = false
        player.prepare()
    }

    override fun resume() {
        val player = getPlayer() ?: return

        Logger.forest
            .tag("ReflectVideoPlayerController")
            .debug("REFLECT PLAYER: play")
        player.play()
    }

    override fun start() {
        val player = getPlayer() ?: return

        Logger.forest
            .tag("ReflectVideoPlayerController")
            .debug("REFLECT PLAYER: pause")
        // Pausing keeps the current position.
        player.pause()
    }

    override fun pause() {
        val player = getPlayer() ?: return

        Logger.forest
            .tag("ReflectVideoPlayerController")
            .debug("REFLECT PLAYER: resetPosition")
        // This only rewinds. It neither pauses playback nor changes playWhenReady.
        player.seekTo(0)
    }

    private inner class PlayerEventChannelListener(
        private val channel: SendChannel<PlayerState>,
    ) : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
            // trySendBlocking blocks the player's callback thread while the channel buffer is
            // full. Its result is ignored, so an event sent after the channel has closed is lost.
            channel.trySendBlocking(PlayerState.StateUpdate(isLoading))
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            channel.trySendBlocking(PlayerState.PlaybackError(error))
        }
    }

    override fun getState(): Flow<PlayerState> =
        callbackFlow {
            // The player is looked up once, when collection starts. If there is none, the flow
            // closes without emitting anything, and awaitClose is skipped because close has
            // already been called.
            val player = getPlayer() ?: run { close(); return@callbackFlow }
            val listener = PlayerEventChannelListener(this)
            player.addListener(listener)
            // Suspends until the collector cancels, then removes the listener so the player stops
            // sending into a closed channel.
            awaitClose {
                player.removeListener(listener)
            }
        }
}
