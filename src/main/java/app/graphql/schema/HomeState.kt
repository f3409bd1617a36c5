/*
 * Models the home feed screen as one of three states: loaded content with paging flags, an error
 * carrying a HomeFeedEvent, or loading with only a header. Any section a case does not override
 * falls back to the base's empty value.
 */
package app.graphql.schema

import recall.RecallListState
import home.feed.HomeFeedContentCardsState

sealed class HomeState {

    open val headerState: HomeFeedHeaderState = HomeFeedHeaderState.empty
    open val bannerState: BannerState = BannerState.Empty
    open val contentCardsState: HomeFeedContentCardsState = HomeFeedContentCardsState.empty
    open val recallState: RecallListState = RecallListState.empty()

    /**
     * Only this case holds navigation, cursor and cards; a new Default starts not loading more and
     * assumes more items remain.
     */
    data class Default(
        override val headerState: HomeFeedHeaderState,
        override val bannerState: BannerState,
        override val contentCardsState: HomeFeedContentCardsState,
        override val recallState: RecallListState,
        val navigationState: HomeFeedNavigationState,
        val cursor: String?,
        val isLoadingMore: Boolean = false,
        val hasMoreItemsToLoad: Boolean = true,
        val cards: List<Any?>
    ) : HomeState()

    data class Error(val error: HomeFeedEvent) : HomeState()

    data class Loading(override val headerState: HomeFeedHeaderState) : HomeState()

    companion object {
        // Starting value: every section empty, cursor null, no cards, and hasMoreItemsToLoad left
        // true.
        val default = Default(
            HomeFeedHeaderState.empty,
            BannerState.Empty,
            HomeFeedContentCardsState.empty,
            RecallListState.empty(),
            HomeFeedNavigationState.empty,
            null,
            cards = emptyList()
        )
    }
}
