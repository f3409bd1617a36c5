package home.cards.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.home.section.HomeSection
import app.player.state.PlayerState
import app.player.state.isPaid
import app.theme2.CornerTokens
import app.theme2.LocalSpaces
import app.theme2.localTypography
import homefeed.HomeFeedCardHeader
import homefeed.HomeFeedContextResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.HomeFeedCardItem

// The home cards' call forms: the names and argument forms the card files call, on the members written under other names.

/** The card's metadata line in the form CardDetails calls it: the author, with the audiobook icon and its label. */
@Composable
fun CardDetailsMeta(theme: AppTheme, author: String?, item: HomeFeedCardItem, audiobookIcon: Painter?, audiobookLabel: String, callbacks: ItemActionListener) =
    CardDetailsMeta(Modifier, theme, author, item, audiobookIcon, audiobookLabel, callbacks)

/** A card's description: up to three lines. */
@Composable
fun BodyText(modifier: Modifier = Modifier, text: String?, color: Color) = render(modifier = modifier, text = text, color = color)

/** A text that may be missing (a card resource's title): shown empty. */
@Composable
internal fun Text(modifier: Modifier = Modifier, text: String?, color: Color, overflow: TextOverflow, maxLines: Int, style: TextStyle) =
    androidx.compose.material3.Text(text.orEmpty(), modifier, color, overflow = overflow, maxLines = maxLines, style = style)

/** A tap on a card's description: the listener opens the item (a channel at its description, an episode's modal) by onItemShared. */
fun ItemActionListener.onDescriptionClicked(item: HomeFeedCardItem) = onItemShared(item)

/** The image a card item's cover shows. */
val CardResource.text: String? get() = imageUrl

val TrendingSticker.isTrending: Boolean get() = isEnabled

fun SecondaryActionsConfiguration.Companion.from(cardItem: HomeFeedCardItem) = fromCardItem(cardItem)

/** The card frame in the form the single cards call it: a background behind the card, then its top, main and bottom parts. */
@Composable
fun BaseHomeFeedCard(
    modifier: Modifier = Modifier,
    background: @Composable () -> Unit,
    topContent: @Composable () -> Unit,
    mainContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
) = Box(modifier.clip(RoundedCornerShape(Dp(CornerTokens.INSTANCE.cornerLarge)))) {
    background()
    BaseHomeFeedCard(Modifier, body = { topContent() }, footer = { mainContent() }, actions = { bottomContent() })
}

/** A card's header: its headline over the title of what it comes from; a tap goes to onHeaderClick. */
@Composable
fun BaseCardHeader(title: String, sourceTitle: String, subtitle: HomeFeedContextResource, color: Color, onHeaderClick: () -> Unit) =
    Column(Modifier.fillMaxWidth().clickable(onClick = onHeaderClick).padding(LocalSpaces.current.medium)) {
        androidx.compose.material3.Text(title, color = color, style = localTypography.current.label2, maxLines = 1, overflow = TextOverflow.Ellipsis)
        androidx.compose.material3.Text(sourceTitle, color = color, style = localTypography.current.title2, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

val HomeFeedCardHeader.title: String get() = text
val HomeFeedCardHeader.source: HomeFeedContextResource get() = supportingTextResource
/** The resource the header names (the carousel reads its title as the subtitle). */
val HomeFeedCardHeader.subtitle: HomeFeedContextResource get() = supportingTextResource

/** The bar under a card that holds its actions and play button. */
@Composable
fun BaseCardFooter(content: @Composable () -> Unit) = BottomBarActionsContainer(content = content)

/** A card item's secondary actions in the given tint. */
@Composable
fun CardItemActions(tint: Color, item: HomeFeedCardItem, callbacks: MenuActionListener) =
    CompositionLocalProvider(LocalContentColor provides tint) { CardSecondaryActions(item.resource.id.hashCode().toLong(), item, callbacks) }

/** A header tap opens the card: the listener hands it on as the dismiss event, which the interactor's router opens the card by. */
fun OnboardingEventHandler.onHeaderClicked() = onDismiss()

/** A tap on a card's cover opens its item, as a tap on its title does. */
fun ItemActionListener.onImageClicked(item: HomeFeedCardItem) = onItemLongClicked(item)

val HomeSection.SingleDefault.playState: PlayerState get() = playerState

val CardResource.creator: String? get() = author

/** Paid episodes and audiobooks are locked; podcasts never. */
val HomeFeedCardItem.isLocked: Boolean
    get() = when (val r = resource) {
        is CardResource.Episode -> r.episode.accessLevel.isPaid()
        is CardResource.Audiobook -> r.audiobook.accessLevel.isPaid()
        is CardResource.Podcast -> false
    }
