/*
 * Builds the row of secondary action buttons for a feed card from a configuration derived from the
 * card item. Each visible action becomes its matching button, and every button reports back
 * through the same listener with the item and the action. An overflow menu button is appended
 * last, but only when the configuration lists menu actions.
 */
package home.cards.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardbuttons.CardActionsMenuButton
import cardbuttons.CardDownloadButton
import cardbuttons.CardFollowButton
import cardbuttons.CardQueueActionButton
import cardbuttons.CardSaveEpisodeButton
import cardbuttons.CardShareButton
import homefeed.HomeFeedCardItem

@Composable
fun CardSecondaryActions(
    cardId: Long,
    cardItem: HomeFeedCardItem,
    callbacks: MenuActionListener,
) {
    // The configuration is derived from the item again on every recomposition, so the buttons
    // always reflect the item's current state.
    val config = SecondaryActionsConfiguration.from(cardItem)
    Row(
        modifier = Modifier.wrapContentWidth(),
    ) {
        // Buttons appear in the order of visibleActions, and any action without a branch below is
        // dropped, so a new action kind needs its own branch here before it can show.
        config.visibleActions.forEach { action ->
            when (action) {
                OnboardingAction.FOLLOW -> {
                    CardFollowButton(
                        item = cardItem,
                        onClick = { callbacks.onActionSelected(cardItem, action) },
                        cardId = cardId,
                    )
                }
                OnboardingAction.SAVE_EPISODE -> {
                    CardSaveEpisodeButton(
                        item = cardItem,
                        onClick = { callbacks.onActionSelected(cardItem, action) },
                        cardId = cardId,
                    )
                }
                OnboardingAction.SHARE -> {
                    // Unlike the other buttons, share receives no item, only the click handler and
                    // card id.
                    CardShareButton(
                        onClick = { callbacks.onActionSelected(cardItem, action) },
                        cardId = cardId,
                    )
                }
                OnboardingAction.ADD_TO_QUEUE -> {
                    CardQueueActionButton(
                        item = cardItem,
                        onClick = { callbacks.onActionSelected(cardItem, action) },
                        cardId = cardId,
                    )
                }
                OnboardingAction.DOWNLOAD -> {
                    CardDownloadButton(
                        item = cardItem,
                        onClick = { callbacks.onActionSelected(cardItem, action) },
                        cardId = cardId,
                    )
                }
                else -> {
                    /*Skip.*/
                }
            }
        }
        // The menu button gets the whole configuration and the listener, so choices made in the
        // menu reach the same callbacks as the inline buttons.
        if (config.actionMenuActions.isNotEmpty()) {
            CardActionsMenuButton(
                item = cardItem,
                config = config,
                callback = callbacks,
                cardId = cardId,
            )
        }
    }
}
