package app.player.toolbar

import app.media.ui.DialogResultListener
import app.menu.ShareAction

/**
 * Interface defining callbacks for player toolbar interactions
 */
interface PlayerToolbarCallbacks : DialogResultListener {
    /**
     * Callback when sleep timer button is pressed
     */
    fun onSleepTimer() {}

    /**
     * Callback when a menu item is selected
     */
    fun onMenuItemSelected(menuItem: ShareAction) {}

    /**
     * Callback when skip back button is pressed
     */
    fun onSkipBack() {}
    
    /**
     * Callback when skip forward button is pressed
     */
    fun onSkipForward() {}

    /** The toolbar's own buttons: close the player, share the episode, the limit timer's offer. */
    fun closePlayer() {}

    fun openShareModal() {}

    fun openSubscriptionModal() {}

    
}
