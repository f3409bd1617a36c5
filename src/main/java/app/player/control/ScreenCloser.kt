package app.player.control

/**
 * What closes the player screen; it is the [Closeable] the intro interactor closes.
 */
typealias ScreenCloser = Closeable
