package app.player.state3

/**
 * The player callbacks as the screen's Java callback type extends them.
 */
interface PlayerCallbacksInterface : PlayerCallbacks
