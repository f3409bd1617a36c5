package feed2

import app.graphql.schema.HomeState
import app.graphql.schema.toNavButtons
import app.policy.Banner
import app.policy.PolicyResolver
import com.pelmerel.R
import homefeed.HomeFeedCard
import homefeed.SectionHeader
import kotlinx.collections.immutable.toImmutableList
import recall.RecallListMapper

fun HomeState.toStartState(): StartState {
    val state = this
    if (state is HomeState.Default) {
        val policyBanner = PolicyResolver.resolvePolicy(state.bannerState)
        val footerNavButtons = toNavButtons(state.navigationState.buttons)
        val isLoadingMore = state.isLoadingMore
        val hasMoreItemsToLoad = state.isHasMoreItemsToLoad
        // Fixed display order: banner, header, recall list, content cards, then the explore header
        // and feed cards.
        val items = mutableListOf(
            policyBanner,
            state.headerState,
            RecallListMapper.toUiState(state.recallState),
            state.contentCardsState,
        ).apply {
            val cards = state.cards
            add(SectionHeader(R.string.explore))
            addAll(
                cards.map { container ->
                    HomeFeedCard.from(container)
                },
            )
        }
        // A PrimaryBanner is taken out of the list after it has been resolved, so only other
        // banner kinds appear inline.
        if (policyBanner is Banner.PrimaryBanner) {
            items.remove(policyBanner)
        }
        return StartState.Default(
            isLoadingMore,
            hasMoreItemsToLoad,
            footerNavButtons,
            items.toImmutableList(),
        )
    } else if (state is HomeState.Loading) {
        return StartState.Loading
    }
    // Any HomeState other than Default or Loading ends here.
    return StartState.Empty
}
