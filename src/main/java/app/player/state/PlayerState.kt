/*
 * Playback lifecycle states as singleton objects, with companion getters that give shorter names.
 * Stopped is not a separate state: it returns the same PlayerStateIdle object as Idle. Code
 * therefore cannot tell Stopped and Idle apart, and a when over the subclasses needs no branch for
 * Stopped.
 */
package app.player.state

sealed class PlayerState {
    object PlayerStateIdle : PlayerState()
    object PlayerStateLoading : PlayerState()
    object PlayerStateReady : PlayerState()
    object PlayerStateBuffering : PlayerState()
    object PlayerStatePlaying : PlayerState()
    object PlayerStatePaused : PlayerState()
    object PlayerStateEnded : PlayerState()

    /** The states under their short names. */
    companion object {
        val Idle: PlayerState get() = PlayerStateIdle
        val Loading: PlayerState get() = PlayerStateLoading
        val Ready: PlayerState get() = PlayerStateReady
        val Buffering: PlayerState get() = PlayerStateBuffering
        val Playing: PlayerState get() = PlayerStatePlaying
        val Paused: PlayerState get() = PlayerStatePaused
        val Ended: PlayerState get() = PlayerStateEnded
        /** Stopped playback: the player idle, with nothing prepared. */
        val Stopped: PlayerState get() = PlayerStateIdle
    }
}
