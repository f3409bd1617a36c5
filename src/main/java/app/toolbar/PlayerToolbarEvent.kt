package app.toolbar

import app.player6.PlayerAnalytics

/**
 * The player toolbar's own events (the toolbar's interactor takes every [PlayerAnalytics]: these,
 * and the menu's dialog actions that it hands on to the menu interactor).
 */
sealed interface PlayerToolbarEvent : PlayerAnalytics {
    /** The close button: the player screen goes back. */
    object Close : PlayerToolbarEvent

    /** The current item's menu (the episode's modal). */
    object OpenDetails : PlayerToolbarEvent

    /** The share button: the share modal at the current position. */
    object ShareEpisode : PlayerToolbarEvent

    /** The listening limit's timer ran out. */
    object StopPlayback : PlayerToolbarEvent

    /** The toolbar and its menu are built again. */
    object Refresh : PlayerToolbarEvent
}
