package homefeed.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import alignment.FailedToLoadScreenState
import app.banner.grace.GracePeriodBanner
import app.discover.BillingEventsPublisher
import app.discover.DiscoverFilter
import app.graphql.schema.BannerState
import app.graphql.schema.HomeFeedHeaderState
import callbacks.HomeFeedCallbacks
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.FailedToLoadScreen
import contentcards.ui.ContentCardsContainer
import kotlinx.coroutines.launch
import uistate.HomeFeedUiState

/**
 * The native Discover feed: header, grace-period banner, content cards and the footer's browse
 * destinations, paging on as its end comes into view. [onRefreshCallback] receives what the
 * screen does when its tab is tapped again: back to the top and a reload.
 * The feed's own cards wait for their renderer (home/cards/ui, still out of the build).
 */
@Composable
fun HomeFeedScreen(
    uiState: HomeFeedUiState,
    callbacks: HomeFeedCallbacks,
    @Suppress("UNUSED_PARAMETER") featureConfig: BillingEventsPublisher,
    onRefreshCallback: (() -> Unit) -> Unit,
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        onRefreshCallback {
            scope.launch { listState.scrollToItem(0) }
            callbacks.onReload()
        }
    }
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    val feed = uiState as? HomeFeedUiState.Feed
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
                if (banner is BannerState.GracePeriodBannerState && banner.isEnabled) {
                    item(key = "gracePeriodBanner") { GracePeriodBanner(callbacks) }
                }
                if (feed.contentCards.isNotEmpty()) {
                    item(key = "contentCards") { ContentCardsContainer(states = feed.contentCards, callbacks = callbacks) }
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
