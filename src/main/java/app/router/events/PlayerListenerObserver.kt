/*
 * Turns player events for the current session into loading callbacks and sets audio focus handling
 * on volume changes, tying the listener's life to the fragment's. Construction registers the
 * lifecycle observer and attaches the listener to whatever player the repository returns at that
 * moment. onDestroy detaches the listener from a fresh lookup and then unregisters the observer.
 */
package app.router.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

typealias OnLoading = (Boolean) -> Unit

class PlayerListenerObserver(
    private val fragment: Fragment,
    private val playerRepository: PlayerRepository,
    fn: OnLoading,
) : DefaultLifecycleObserver {

    private val listener = object : Player.Listener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // Only reacts when playWhenReady is false. fn(true) fires for STATE_BUFFERING or
            // STATE_READY, and only if a Player is found.
            if (playWhenReady) return

            if (playbackState == Player.STATE_BUFFERING ||
                playbackState == Player.STATE_READY
            ) {
                player?.let {
                    fn(true)
                }
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            // STATE_IDLE calls fn(true) without looking up a player.
            if (playbackState == Player.STATE_IDLE) {
                fn(true)
            }
        }

        // Audio focus handling is on only for a value above zero, so 0f passes false and 0.5f
        // passes true, while the current attributes are kept.
        override fun onVolumeChanged(playbackSpeed: Float) {
            super.onVolumeChanged(playbackSpeed)
            // Only applies when the observed player is an ExoPlayer instance
            (player as? ExoPlayer)?.let { exoPlayer ->
                exoPlayer.setAudioAttributes(exoPlayer.audioAttributes, playbackSpeed > 0f)
            }
        }
    }

    /**
     * This block runs after the listener initializer above, so the listener is already set when it
     * is added; placed before that initializer, it would add an unset listener.
     */
    init {
        fragment.lifecycle.addObserver(this)
        player?.addListener(listener)
    }

    private val player: Player?
        get() {
            val player = playerRepository.playerFor(SessionIdProvider.sessionId)
            return player as? Player
        }

    override fun onDestroy(owner: LifecycleOwner) {
        player?.removeListener(listener)
        fragment.lifecycle.removeObserver(this)
    }
}
