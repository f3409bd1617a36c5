package app.navigation3

import app.player.state4.ShowPlayerState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Shows and hides the player. Every call below ends in navigate, so all callers share one state
 * and one event stream.
 */
interface AppNavigationDelegate {
    val isActive: Boolean

    val events: SharedFlow<ShowPlayerState>

    val showPlayerStateFlow: SharedFlow<ShowPlayerState>
        get() = events

    fun navigate(showPlayer: Boolean, scrollToQueue: Boolean = false, source: String? = null)

    fun isVisible(): Boolean = isActive

    fun setPlayerVisible(showPlayer: Boolean, scrollToQueue: Boolean = false, source: String? = null) =
        navigate(showPlayer, scrollToQueue, source)

    fun openPlayer(forceShowPlayer: Boolean, source: String?) = navigate(forceShowPlayer, false, source)

    fun openVideoScreen(showPlayer: Boolean, source: String?) = navigate(showPlayer, false, source)

    /**
     * The flag is passed on as showPlayer: false, as callers pass it, closes the player.
     */
    fun navigateBack(showPlayer: Boolean) = navigate(showPlayer)
}
