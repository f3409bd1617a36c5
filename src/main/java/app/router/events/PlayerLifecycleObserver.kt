/*
 * Plays the session's player when the fragment starts and pauses it when it stops, registering
 * itself on the fragment's lifecycle at construction and unregistering on destroy.
 */
package app.router.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

class PlayerLifecycleObserver(
    private val fragment: Fragment,
    private val playerRepository: PlayerRepository,
) : DefaultLifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Re-queried on every access; a missing or non-Player result gives null, so start and stop
     * then do nothing.
     */
    private val player: Player?
        get() {
            val player = playerRepository.playerFor(SessionIdProvider.sessionId)
            return player as? Player
        }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        player?.play()
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.pause()
    }
}
