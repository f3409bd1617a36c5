/*
 * Lets a card's buttons be called without a colour. Each function calls the same-named button that
 * takes a Color and passes LocalContentColor.current, so the button follows whatever content
 * colour the enclosing card provides at that point in the composition.
 */
package cardbuttons

import androidx.compose.runtime.Composable
import androidx.compose.material.LocalContentColor
import home.cards.ui.MenuActionListener
import home.cards.ui.SecondaryActionsConfiguration
import homefeed.HomeFeedCardItem

// The card buttons in the form CardSecondaryActions calls them: by the card's id, in the content colour the card gives them (CardItemActions).

@Composable
fun CardFollowButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardFollowButton(item, onClick, LocalContentColor.current)

/**
 * The three-argument call resolves to the overload whose last parameter is a Color.
 */
@Composable
fun CardSaveEpisodeButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardSaveEpisodeButton(item, onClick, LocalContentColor.current)

/**
 * The share button needs no item, only the click and the colour.
 */
@Composable
fun CardShareButton(onClick: () -> Unit, cardId: Long) = CardShareButton(onClick, LocalContentColor.current)

/**
 * The item is passed on so the button can reflect whether the item is in the queue.
 */
@Composable
fun CardQueueActionButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardQueueActionButton(item, onClick, LocalContentColor.current)

/**
 * The item is passed on so the button can reflect the item's download state.
 */
@Composable
fun CardDownloadButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardDownloadButton(item, onClick, LocalContentColor.current)

/**
 * The menu configuration and listener are passed on as they are; only the colour is added.
 */
@Composable
fun CardActionsMenuButton(item: HomeFeedCardItem, config: SecondaryActionsConfiguration, callback: MenuActionListener, cardId: Long) =
    CardActionsMenuButton(item, config, callback, LocalContentColor.current)
