/*
 * Shows the Discover feed from a HomeFeedUiState and sends user actions back through
 * HomeFeedCallbacks. One LazyListState is shared by three parts: the refresh action handed out
 * through onRefreshCallback, the end-of-list flag that asks for the next page through
 * callbacks.onViewed, and the LazyColumn. An Error state replaces the list with a retry screen.
 * Loading and Feed both show the list with its header, and only Feed adds the banner, recall row,
 * content cards, cards and footer.
 */
package homefeed.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import alignment.FailedToLoadScreenState
import app.banner.grace.GracePeriodBanner
import app.discover.BillingEventsPublisher
import app.discover.DiscoverFilter
import app.di.ScreenName
import app.events4.ImpressionParentInfo
import app.events4.rememberImpressionState
import app.graphql.schema.BannerState
import app.graphql.schema.HomeFeedHeaderState
import app.impression2.ImpressionSource
import app.menu.ShareAction
import callbacks.HomeFeedCallbacks
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.FailedToLoadScreen
import contentcards.ui.ContentCardsContainer
import discover.DiscoverFeatureToggles
import feed.card.HomeFeedCard as HomeFeedCardDto
import home.cards.ui.renderCard
import homefeed.HomeFeedCard
import kotlinx.coroutines.launch
import menu.MenuItem
import obsavik.RecallCallbacks2
import obsavik.RecallCardCallbacks
import obsavik.showRecallList
import recall.toUiState
import uistate.HomeFeedUiState

/**
 * The native Discover feed: header, grace-period banner, recall row, content cards, the feed's cards
 * and the footer's browse destinations, paging on as its end comes into view. [onRefreshCallback]
 * receives what the screen does when its tab is tapped again: back to the top and a reload.
 */
@Composable
fun HomeFeedScreen(
    uiState: HomeFeedUiState,
    callbacks: HomeFeedCallbacks,
    featureConfig: BillingEventsPublisher,
    onRefreshCallback: (() -> Unit) -> Unit,
) {
    // Hoisted so the refresh action, the end-of-list check and the list all read and move the same
    // scroll position.
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the refresh action is handed over once when this enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) {
        onRefreshCallback {
            // Scrolling suspends, so it runs in the remembered scope, and the reload is requested
            // without waiting for the scroll to finish.
            scope.launch { listState.scrollToItem(0) }
            callbacks.onReload()
        }
    }
    // With derivedStateOf, readers recompose only when the boolean flips, not on every scroll
    // frame. Example: with 12 items and index 11 shown last, this is true. An empty list (0 items)
    // never counts as at the end.
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    // Null for Loading and Error, which turns off paging and every row that only a feed has.
    val feed = uiState as? HomeFeedUiState.Feed
    val impressions = rememberImpressionState(ImpressionSource(ScreenName.DISCOVER.value))
    // Also keyed on the card count: if a new page still leaves the end in view, atEnd stays true,
    // and only the new size restarts the effect to ask for the next page. No request is made while
    // one is loading or when nothing is left.
    LaunchedEffect(atEnd, feed?.cards?.size) {
        if (atEnd && feed != null && feed.hasMoreItemsToLoad && !feed.isLoadingMore) callbacks.onViewed()
    }

    when (uiState) {
        is HomeFeedUiState.Error -> FailedToLoadScreen(
            state = FailedToLoadScreenState(
                title = stringResource(R.string.somethingWentWrong),
                subtitle = stringResource(R.string.checkYourInternetSettings),
                buttonText = stringResource(R.string.reload),
                drawableRes = R.drawable.ic_info_regular,
                onButtonClick = callbacks::onReload,
            )
        )
        else -> LazyColumn(state = listState) {
            // Loading keeps its own header above the placeholder, and any other state falls back
            // to the empty header.
            val header = when (uiState) {
                is HomeFeedUiState.Feed -> uiState.header
                is HomeFeedUiState.Loading -> uiState.header
                else -> HomeFeedHeaderState.empty
            }
            item(key = "header") { HomeFeedHeader(header, callbacks, edgeToEdge = false) }
            if (uiState is HomeFeedUiState.Loading) {
                item(key = "loading") { CardLoadingPlaceholder() }
            }
            if (feed != null) {
                val banner = feed.banner
                // Only the grace-period banner state adds a row, and only while it is enabled.
                if (banner is BannerState.GracePeriodBannerState && banner.isEnabled) {
                    item(key = "gracePeriodBanner") { GracePeriodBanner(callbacks) }
                }
                // An empty recall list still keeps its row unless the collapse toggle is on.
                if (feed.recall.items.isNotEmpty() || !featureConfig.isRecallEmptyStateCollapseEnabled) {
                    item(key = "recall") {
                        showRecallList(feed.recall.toUiState(), impressions, 0, callbacks.asRecallCallbacks(), featureConfig.isRecallV2CardLayoutEnabled, isLoading = false)
                    }
                }
                if (feed.contentCards.isNotEmpty()) {
                    item(key = "contentCards") { ContentCardsContainer(states = feed.contentCards, callbacks = callbacks) }
                }
                // The cards have no key, so rows are matched by position. The impression parent
                // gets the row index, so a card that moves reports its new index.
                itemsIndexed(feed.cards) { index, dto ->
                    val card = HomeFeedCard.from(dto as HomeFeedCardDto)
                    renderCard(Modifier, ImpressionParentInfo(index, card.id), card, impressions, DiscoverFeatureToggles(featureConfig.isStickerEnabled))
                }
                if (feed.isLoadingMore) {
                    item(key = "loadingMore") { FeedLoadingIndicator() }
                }
                feedFooterNavigation(
                    feed.destinations,
                    object : FeedFooterNavigationCallbacks {
                        override fun handleBrowseCategoryClick(destination: DiscoverFilter) = callbacks.onNavigate(destination)
                    },
                )
                addFooterText()
            }
        }
    }
}

/** The recall row's taps as its hosts receive them (RNRecallListView's mapping), on the feed's recall callbacks. */
private fun RecallCardCallbacks.asRecallCallbacks() = object : RecallCallbacks2 {
    override fun onDismiss(id: String) = onDismissCard(id)
    override fun onMarkCompleted(id: String) = onOpenChannelPage(id)
    override fun onMarkUnseen(id: String) = onOpenEpisodeDetails(id)
    override fun onRetry() = onReset()
    override fun onMarkInProgress(id: String) = onTogglePlayback(id)
    override fun onVisibleIndexesChanged(visibleIndexes: List<Int>) = onVisibleCardsChanged(visibleIndexes)
    override fun onMenuItemSelected(menuItem: ShareAction, id: String) {
        // The menu item is matched by enum name. A ShareAction with no MenuItem of the same name
        // is dropped without a call.
        MenuItem.entries.find { it.name == menuItem.name }?.let { onMenuItemClick(it, id) }
    }
}
