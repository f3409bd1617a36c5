/*
 * Immutable snapshot of the player toolbar: timer visibility and duration, share tooltip, controls
 * enabled flag, share menu items and download dialog type.
 */
package app.player.toolbar

import app.menu.ShareItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.downloads.DownloadDialogType

data class ToolbarUIState(
    val isTimerVisible: Boolean,
    val timerDuration: Int,
    val showShareEpisodeTooltip: Boolean,
    val areControlsEnabled: Boolean,
    val menuItems: ImmutableList<ShareItem> = persistentListOf(),
    val dialogType: DownloadDialogType = DownloadDialogType.NoDialog
) {
    companion object {
        /**
         * Built on first access and then reused. All flags are off, the duration is 0, the menu is
         * empty and no dialog is set.
         */
        val default by lazy { ToolbarUIState(isTimerVisible = false, timerDuration = 0, showShareEpisodeTooltip = false, areControlsEnabled = false, menuItems = persistentListOf()) }
    }
}
