/*
 * Holds the view state of one home-feed card: the card, a loading flag, the current page, the
 * player state and the download dialog.
 */
package homefeed

import app.downloads.DownloadDialogType
import app.player.state.PlayerState
import com.pelmerel.app.core.events.ScreenType

data class HomeFeedCardState(
    val viewId: Int,
    val card: HomeFeedCard,
    val isLoading: Boolean,
    val currentPageIndex: Int,
    val playerState: PlayerState,
    val dialogType: DownloadDialogType
) {
    companion object {
        /**
         * Starts with the empty card, page 0, a loading player and no dialog.
         */
        val default = HomeFeedCardState(
            0,
            HomeFeedCard.empty,
            false,
            0,
            PlayerState.PlayerStateLoading,
            DownloadDialogType.NoDialog
        )
    }

    /**
     * Derived from the card's rendering style each time an instance is built, including by copy.
     */
    private val analyticsEvent = ScreenType.fromHomeFeedType(card.dto.renderingStyle)
}
