package app.player2

import app.player.toolbar.ToolbarUIState
import kotlinx.collections.immutable.toImmutableList

/**
 * The toolbar's UI state; the remaining-time timer shows while there is time left.
 */
fun PlayerToolbarState.toToolbarState(): ToolbarUIState = ToolbarUIState(
    isTimerVisible = itemState.timerDuration > 0,
    timerDuration = itemState.timerDuration,
    showShareEpisodeTooltip = showShareEpisodeTooltip,
    areControlsEnabled = areControlsEnabled,
    menuItems = menuOptions.toImmutableList(),
    dialogType = dialogType,
)
