/*
 * Maps a home-feed card item to the secondary actions for its card: visible buttons plus any
 * overflow menu entries. The choice rests only on the item's resource type, and download and
 * follow state are read from the item into the menu entries where needed.
 */
package home.cards.ui

import app.menu.MenuItemFactory
import app.menu.ShareAction
import app.menu.StandardMenuItemState
import homefeed.CardResource
import homefeed.HomeFeedCardItem

/**
 * As built by fromCardItem, visibleActions holds two entries with SHARE last, and
 * actionMenuActions may be empty.
 */
data class SecondaryActionsConfiguration(
    val visibleActions: List<OnboardingAction>,
    val actionMenuActions: List<StandardMenuItemState>
) {
    companion object {
        /**
         * Podcasts get no menu entries and audiobooks get a download entry. Episodes get
         * ADD_TO_QUEUE instead of FOLLOW, plus a download entry and a save entry built from
         * isFollowing.
         */
        fun fromCardItem(cardItem: HomeFeedCardItem): SecondaryActionsConfiguration {
            // The when has no else branch, so adding a CardResource subtype stops this from
            // compiling until a case is added here.
            return when (cardItem.resource) {
                is CardResource.Podcast -> SecondaryActionsConfiguration(
                    visibleActions = listOf(
                        OnboardingAction.FOLLOW,
                        OnboardingAction.SHARE
                    ),
                    actionMenuActions = listOf()
                )
                is CardResource.Audiobook -> SecondaryActionsConfiguration(
                    visibleActions = listOf(
                        OnboardingAction.FOLLOW,
                        OnboardingAction.SHARE
                    ),
                    actionMenuActions = listOf(
                        StandardMenuItemState(
                            ShareAction.DOWNLOAD,
                            MenuItemFactory.downloadMenuItem(cardItem.downloadInfo)
                        )
                    )
                )
                is CardResource.Episode -> SecondaryActionsConfiguration(
                    visibleActions = listOf(
                        OnboardingAction.ADD_TO_QUEUE,
                        OnboardingAction.SHARE
                    ),
                    actionMenuActions = listOf(
                        StandardMenuItemState(
                            ShareAction.DOWNLOAD,
                            MenuItemFactory.downloadMenuItem(cardItem.downloadInfo)
                        ),
                        StandardMenuItemState(
                            ShareAction.SAVE,
                            MenuItemFactory.saveMenuItem(cardItem.isFollowing)
                        )
                    )
                )
            }
        }
    }
}
