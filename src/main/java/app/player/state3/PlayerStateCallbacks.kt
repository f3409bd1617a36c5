package app.player.state3

/**
 * The player callbacks that MediaViewModel takes from the player hub.
 */
typealias PlayerStateCallbacks = PlayerCallbacks
