/*
 * Maps the home feed's HomeState into the screen's HomeFeedUiState with
 * fromGraphqlTypologyResponse, which copies fields one to one and keeps the header in every case
 * it produces. That mapper never returns Empty.
 */
package uistate

import app.billing.sync.ContentCard
import app.graphql.schema.BannerState
import app.graphql.schema.HomeFeedHeaderState
import app.graphql.schema.HomeState
import app.discover.DiscoverFilter
import recall.RecallListState

/** What the native Discover screen shows, mapped from the home feed interactor's state. */
sealed class HomeFeedUiState {
    /** Nothing arrived yet. */
    object Empty : HomeFeedUiState()

    /**
     * Keeps the header from HomeState.Loading so it is still available while the feed loads.
     */
    data class Loading(val header: HomeFeedHeaderState) : HomeFeedUiState()

    /** The feed failed to load; the screen offers a reload. */
    data class Error(val header: HomeFeedHeaderState) : HomeFeedUiState()

    /**
     * Flattens the nested Default state: contentCards comes from contentCardsState, destinations
     * comes from navigationState, and cards stays untyped as List<Any?>.
     */
    data class Feed(
        val header: HomeFeedHeaderState,
        val banner: BannerState,
        val contentCards: List<ContentCard>,
        val recall: RecallListState,
        val destinations: List<DiscoverFilter>,
        val cards: List<Any?>,
        val isLoadingMore: Boolean,
        val hasMoreItemsToLoad: Boolean,
    ) : HomeFeedUiState()
}

/**
 * The when has no else branch, so it compiles only while Default, Loading and Error cover every
 * HomeState.
 */
fun fromGraphqlTypologyResponse(state: HomeState): HomeFeedUiState = when (state) {
    is HomeState.Default -> HomeFeedUiState.Feed(
        header = state.headerState,
        banner = state.bannerState,
        contentCards = state.contentCardsState.contentCards,
        recall = state.recallState,
        destinations = state.navigationState.destinations,
        cards = state.cards,
        isLoadingMore = state.isLoadingMore,
        hasMoreItemsToLoad = state.hasMoreItemsToLoad,
    )
    is HomeState.Loading -> HomeFeedUiState.Loading(state.headerState)
    is HomeState.Error -> HomeFeedUiState.Error(state.headerState)
}
