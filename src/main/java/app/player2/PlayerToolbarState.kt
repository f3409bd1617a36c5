package app.player2

import app.content2.MediaItemType
import app.downloads.DownloadDialogType
import app.menu.ShareItem

/**
 * The player toolbar's state: the current item's titles and remaining listening time, the menu
 * options, and whether the controls, the menu and the share tooltip are shown.
 */
data class PlayerToolbarState(
    val itemState: ItemState,
    val menuOptions: List<ShareItem>,
    val isMenuEnabled: Boolean,
    val areControlsEnabled: Boolean,
    val showShareEpisodeTooltip: Boolean,
    /** The menu's download dialog, shown over the toolbar's menu. */
    val dialogType: DownloadDialogType = DownloadDialogType.NoDialog,
) {
    data class ItemState(
        val title: String,
        val subtitle: String,
        val isHighlighted: Boolean,
        val timerDuration: Int,
        val itemType: MediaItemType?,
    )

    companion object {
        private val defaultLazy = lazy {
            PlayerToolbarState(
                itemState = ItemState(title = "", subtitle = "", isHighlighted = false, timerDuration = 0, itemType = null),
                menuOptions = emptyList(),
                isMenuEnabled = false,
                areControlsEnabled = false,
                showShareEpisodeTooltip = false,
            )
        }

        fun default(): PlayerToolbarState = defaultLazy.value
    }
}
