/*
 * Immutable data holding two display flags and an optional source string that defaults to null.
 */
package app.player.state4

data class ShowPlayerState(
    val showPlayer: Boolean,
    val scrollToQueue: Boolean,
    val source: String? = null,
)
