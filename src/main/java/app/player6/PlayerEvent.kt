/*
 * Five player states without arguments, as singletons, so a when over them is exhaustive.
 */
package app.player6

sealed class PlayerEvent : PlayerCommands {
    object Ready : PlayerEvent()
    object Buffering : PlayerEvent()
    object Ended : PlayerEvent()
    object Idle : PlayerEvent()
    object Error : PlayerEvent()
}
