package app.navigation3

/**
 * What screens outside the player use to open or close it. Every call below ends in navigate.
 */
interface AppNavigationDelegateWrapper {
    fun navigate(showPlayer: Boolean, scrollToQueue: Boolean = false, source: String? = null)

    /**
     * queue scrolls the opened player to its queue.
     */
    fun navigateToPlayer(queue: Boolean, openPlayer: Boolean) = navigate(openPlayer, queue)

    fun setVisible(visible: Boolean) = navigate(visible)

    /**
     * The flag is passed on as showPlayer: false, as callers pass it, closes the player.
     */
    fun navigateBack(reset: Boolean) = navigate(reset)
}
