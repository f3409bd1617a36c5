package cardbuttons

import androidx.compose.runtime.Composable
import app.theme2.AppColorsLocal
import home.cards.ui.MenuActionListener
import home.cards.ui.SecondaryActionsConfiguration
import homefeed.HomeFeedCardItem

// The card buttons in the form CardSecondaryActions calls them: by the card's id, in the theme's icon tint.

@Composable
fun CardFollowButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardFollowButton(item, onClick, AppColorsLocal.current.iconTint)

@Composable
fun CardSaveEpisodeButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardSaveEpisodeButton(item, onClick, AppColorsLocal.current.iconTint)

@Composable
fun CardShareButton(onClick: () -> Unit, cardId: Long) = CardShareButton(onClick, AppColorsLocal.current.iconTint)

@Composable
fun CardQueueActionButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardQueueActionButton(item, onClick, AppColorsLocal.current.iconTint)

@Composable
fun CardDownloadButton(item: HomeFeedCardItem, onClick: () -> Unit, cardId: Long) = CardDownloadButton(item, onClick, AppColorsLocal.current.iconTint)

@Composable
fun CardActionsMenuButton(item: HomeFeedCardItem, config: SecondaryActionsConfiguration, callback: MenuActionListener, cardId: Long) =
    CardActionsMenuButton(item, config, callback, AppColorsLocal.current.iconTint)
