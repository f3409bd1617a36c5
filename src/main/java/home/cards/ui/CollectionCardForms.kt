package home.cards.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.dialogs.DialogButton
import app.events4.EventSink
import app.events4.ImpressionParentInfo
import app.home.section.HomeSection
import app.theme2.AppColors
import app.theme2.localTypography
import com.pelmerel.app.designsystem.components.InfinitePagerIndicatorConfiguration
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardContent
import homefeed.HomeFeedCardHeader
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import com.pelmerel.app.designsystem.ThemeMode

// The collection cards' call forms (carousel, grid, the card switch): the names and argument forms these cards call,
// on the members written under other names.

@Composable
fun HomeFeedCardThemes.themeFor(themeId: ThemeMode) = themeFor(theme = themeId)

/** The card colours the carousel's header, actions and page dots take. */
val AppColors.headerTextColors: Color get() = textPrimary
val AppColors.actionTextColors: Color get() = accent
val AppColors.indicator: Color get() = textPrimary
val AppColors.indicatorBackground: Color get() = textTertiary
val AppColors.text_secondary: Color get() = textSecondary
val AppColors.text_on_primary: Color get() = onPrimary

/** The card frame with the carousel's slot names: the carousel stands in a column, the actions in the footer. */
@Composable
fun BaseHomeFeedCard(
    modifier: Modifier = Modifier,
    background: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    actions: @Composable () -> Unit,
) = BaseHomeFeedCard(modifier, background = background, topContent = topBar, mainContent = { Column { content() } }, bottomContent = actions)

/** The card frame with the grid's slot names. */
@Composable
@JvmName("BaseHomeFeedCardWithFooter")
fun BaseHomeFeedCard(
    modifier: Modifier = Modifier,
    background: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    content: @Composable BoxScope.() -> Unit,
    footer: @Composable () -> Unit,
) = BaseHomeFeedCard(modifier, imageSlot = { background() }, titleSlot = topBar, contentSlot = { androidx.compose.foundation.layout.Box { content() } }, actionSlot = footer)

/** The space around a card's header. */
val HomeFeedCardHeader.padding: Dp get() = 16.dp
val HomeFeedCardHeader.content: HomeFeedContextResource get() = supportingTextResource
val HomeFeedCardHeader.type: ContextType get() = contextType

/** The carousel's header: its headline over the resource it comes from; a tap goes to postLoadingContent. */
@Composable
fun TopBar(title: String, subtitle: String, padding: Dp, textColors: Color, postLoadingContent: () -> Unit) =
    Column(Modifier.fillMaxWidth().clickable(onClick = postLoadingContent).padding(padding)) {
        Text(title, color = textColors, style = localTypography.current.label2, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(subtitle, color = textColors, style = localTypography.current.title2, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

/** The grid's header: the header's headline over the title it names; a tap goes to onClick while enabled. */
@Composable
fun DefaultCardTopBar(category: HomeFeedCardHeader, title: String, type: ContextType, color: Color, isEnabled: Boolean, onClick: () -> Unit) =
    Column(Modifier.fillMaxWidth().clickable(enabled = isEnabled, onClick = onClick).padding(category.padding)) {
        Text(category.title, color = color, style = localTypography.current.label2, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(title, color = color, style = localTypography.current.title2, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

@Composable
fun CardFooter(horizontalArrangement: Arrangement.Horizontal, content: @Composable RowScope.() -> Unit) = CardButtonRow(horizontalArrangement, content)

/** The carousel in the form its card calls it: the card's listener, the page change and the sticker flag. */
@Composable
fun CollectionCarousel(
    state: HomeSection.Carousel,
    impressionParentInfo: ImpressionParentInfo?,
    eventSink: EventSink?,
    callbacks: OnboardingEventHandler,
    onPageChanged: (Int) -> Unit,
    forceUnmute: Boolean,
) = CollectionCarousel(state, impressionParentInfo, eventSink, callbacks as ItemActionListener, onPageChanged, forceUnmute)

/** A carousel page as the carousel calls it: its index and whether it shows the trending sticker. */
@Composable
fun CollectionCardPagerItem(pagerState: PagerState, index: Int, item: HomeFeedCardItem, isFocused: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) =
    CollectionCardPagerItem(modifier, pagerState, index, item, isFocused, onClick)

typealias CardDetailsListener = ItemActionListener

/** The card details as the carousel calls them: the description under the title. */
@Composable
fun CardDetails(modifier: Modifier = Modifier, theme: AppTheme, item: HomeFeedCardItem, title: String?, description: String?, listener: CardDetailsListener) =
    CardDetails(modifier, theme, item, title, subtitle = description, callbacks = listener)

@Composable
fun InfiniteHorizontalPagerIndicator(modifier: Modifier = Modifier, pagerState: PagerState, configuration: InfinitePagerIndicatorConfiguration) =
    com.pelmerel.app.designsystem.components.InfiniteHorizontalPagerIndicator(modifier, pagerState, configuration)

@Composable
fun CardSecondaryActions(textColors: Color, item: HomeFeedCardItem, eventSink: OnboardingEventHandler) = CardItemActions(textColors, item, eventSink)

/** A badge drawn without an outline. */
@Composable
fun Badge(modifier: Modifier = Modifier, text: String, outlined: Boolean) = badges.Badge(modifier, text, uppercase = false)

val ImpressionParentInfo.parentId: String get() = id
val HomeFeedCardItem.eventId: String? get() = impressionEventId
val HomeFeedCardItem.payload: Map<Any, Any> get() = extras()
val HomeFeedCardItem.colorHex: String? get() = color
val HomeFeedCardItem.imageUrl: CardResource get() = resource
val CardResource.url: String? get() = imageUrl
val HomeFeedCardItem.badge: TrendingSticker get() = sticker
val TrendingSticker.show: Boolean get() = isEnabled

val HomeSection.Grid.collection: HomeFeedCard get() = card
val HomeSection.Grid.description: String? get() = card.content.description
val HomeFeedCard.page: HomeFeedCardContent get() = content

// The card listener's calls under the names these cards use.
fun ItemActionListener.onItemClick(item: HomeFeedCardItem) = onItemLongClicked(item)
fun OnboardingEventHandler.onItemSelected(page: Int) = onPageSelected(page)
fun OnboardingEventHandler.onClick() = onHeaderClicked()
fun MenuActionListener.onAction(item: HomeFeedCardItem, action: OnboardingAction) = onActionSelected(item, action)
fun ActionListener.onDialogResult(button: DialogButton) = onAction(button)

// The card switch's forms (HomeFeedCard, renderCard).
@Composable
fun CollectionCarouselCard(state: HomeSection.Carousel, callbacks: OnboardingEventHandler, playerCallbacks: RefreshListener, enabled: Boolean) =
    CollectionCarouselCard(state = state, callbacks = callbacks, playerCallbacks = playerCallbacks, enabling = enabled)

/** The grid card with the flag that shows its trending badges. */
@Composable
fun CollectionGridCard(state: HomeSection.Grid, callbacks: CollectionCallbacks, enabled: Boolean, modifier: Modifier = Modifier) =
    CollectionGridCard(modifier, state, callbacks, expanded = enabled)

/** The grid card as renderCard calls it: no trending badges. */
@Composable
fun CollectionGridCard(modifier: Modifier, state: HomeSection.Grid, callbacks: CollectionCallbacks) =
    CollectionGridCard(modifier, state, callbacks, expanded = false)

/** The collection banner card (render); it takes no flag of its own. */
@Composable
fun CollectionBannerCard(modifier: Modifier = Modifier, state: HomeSection.CollectionBanner, callbacks: CollectionCallbacks, enabled: Boolean = false) =
    render(modifier, state, callbacks)
