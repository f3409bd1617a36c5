package home.cards.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import app.designsystem.buttons.ButtonsDefaults
import homefeed.HomeFeedCard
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
import homefeed.ContextType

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

// The single banner card's call forms.

/** The banner's player listener: the play button's tap is the refresh that the card's player listener takes. */
typealias EventsService = RefreshListener

fun RefreshListener.onDismiss() = onRefresh()

val HomeFeedCardThemes.instance: HomeFeedCardThemes get() = this

/** The card frame with its slots named as the banner names them; the image fills a box behind the card. */
@Composable
fun BaseHomeFeedCard(
    modifier: Modifier = Modifier,
    imageSlot: @Composable BoxScope.() -> Unit,
    titleSlot: @Composable () -> Unit,
    contentSlot: @Composable () -> Unit,
    actionSlot: @Composable () -> Unit,
) = BaseHomeFeedCard(modifier, background = { Box { imageSlot() } }, topContent = titleSlot, mainContent = contentSlot, bottomContent = actionSlot)

/** The banners' header bar: the header's kind, its headline and the resource it comes from, in the heading colour. */
@Composable
fun TopBar(icon: ContextType, title: String, background: HomeFeedContextResource, headingColor: Color, onClick: () -> Unit) =
    BaseCardHeader(title, background.title, background, headingColor, onClick)

val HomeFeedCardHeader.icon: ContextType get() = contextType
/** The header's kind as the banner reads it: its title is the header's headline. */
val HomeFeedCardHeader.category: HomeFeedCardHeader get() = this

/** What a banner's theme sets: the top bar's text colour and its actions' tint. */
class CardThemeConfig(val topBarStyle: Color, val actions: Color)

val AppTheme.config: CardThemeConfig get() = CardThemeConfig(colors.textPrimary, colors.accent)

/** A tap on the banner's header opens the card, as the single card's header does. */
fun OnboardingEventHandler.onCardClick() = onHeaderClicked()

/** A tap on the banner's content opens its item. */
fun ItemActionListener.onPrimaryClick(item: HomeFeedCardItem) = onItemLongClicked(item)

/** The item's tags: its category's title, when it has one. */
val HomeFeedCardItem.metadata: HomeFeedCardItem get() = this
val HomeFeedCardItem.tags: List<String> get() = listOfNotNull(categoryTitle)

/** The card details in the banner's form: the description stands as the subtitle; the details show no tags. */
@Composable
fun CardDetails(modifier: Modifier = Modifier, theme: AppTheme, item: HomeFeedCardItem, title: String?, description: String?, allTags: List<String>, onCallbacks: ItemActionListener) =
    CardDetails(modifier, theme, item, title, subtitle = description, callbacks = onCallbacks)

/** The banner's item actions in its theme's tint. */
@Composable
fun CardSecondaryActions(actions: Color, cardItem: HomeFeedCardItem, onCallbacks: MenuActionListener) = CardItemActions(actions, cardItem, onCallbacks)

// The collection banner card's call forms.

/** The card frame with its slots named as the collection banner names them; the body stands in a column. */
@Composable
fun BaseHomeFeedCard(
    modifier: Modifier = Modifier,
    backgroundImage: @Composable BoxScope.() -> Unit,
    topBar: @Composable () -> Unit,
    body: @Composable ColumnScope.() -> Unit,
    bottomBar: @Composable () -> Unit,
) = BaseHomeFeedCard(modifier, imageSlot = backgroundImage, titleSlot = topBar, contentSlot = { Column { body() } }, actionSlot = bottomBar)

/** The header's kind as the collection banner reads it: its title is the header's headline. */
val HomeFeedCardHeader.dialogType: HomeFeedCardHeader get() = this
val HomeFeedCardHeader.background: HomeFeedContextResource get() = supportingTextResource

/** A header tap opens the card; the show-all button hands on the banner's card. */
fun OnboardingEventHandler.onSeeAll() = onHeaderClicked()
fun OnboardingEventHandler.onShowAll(card: HomeFeedCard) = onEvent(card)

/** The row the banner's buttons stand in. */
@Composable
fun CardButtonRow(horizontalArrangement: Arrangement.Horizontal, content: @Composable RowScope.() -> Unit) =
    Row(Modifier.fillMaxWidth(), horizontalArrangement = horizontalArrangement, content = content)

typealias HomeFeedCardTheme = AppTheme

/** A button's colours by background and content. */
@Composable
fun ButtonsDefaults.colors(background: Color, content: Color) = colors(containerColor = background, contentColor = content)
