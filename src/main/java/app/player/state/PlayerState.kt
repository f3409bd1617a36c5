package app.player.state

/**
 * Singleton objects, so states compare by identity and a when over them can be exhaustive.
 */
sealed class PlayerState {
    object PlayerStateIdle : PlayerState()
    object PlayerStateLoading : PlayerState()
    object PlayerStateReady : PlayerState()
    object PlayerStateBuffering : PlayerState()
    object PlayerStatePlaying : PlayerState()
    object PlayerStatePaused : PlayerState()
    object PlayerStateEnded : PlayerState()
}
