package app.player.toolbar

import app.designsystem.buttons.ActionFactory
import app.designsystem.buttons.ActionGroup
import app.downloads.DownloadDialogType

data class ToolbarUIState(
    val isTimerVisible: Boolean,
    val timerDuration: Int,
    val showShareEpisodeTooltip: Boolean,
    val areControlsEnabled: Boolean,
    val menuItems: ActionGroup = ActionFactory.create(),
    val dialogType: DownloadDialogType = DownloadDialogType.NoDialog
) {
    companion object {
        /**
         * Built once on first use: timer hidden with zero duration, no tooltip, controls disabled
         * and no download dialog.
         */
        val default by lazy { ToolbarUIState(isTimerVisible = false, timerDuration = 0, showShareEpisodeTooltip = false, areControlsEnabled = false, menuItems = ActionFactory.create()) }
    }
}
