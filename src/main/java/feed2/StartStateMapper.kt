package feed2

import app.graphql.schema.HomeState
import app.graphql.schema.toNavButtons
import app.policy.Banner
import app.policy.resolvePolicy
import com.pelmerel.R
import feed.card.HomeFeedCard as HomeFeedCardDto
import homefeed.HomeFeedCard
import homefeed.SectionHeader
import kotlinx.collections.immutable.toImmutableList
import recall.toUiState

/**
 * Converts a HomeState into the StartState the feed shows. Default becomes an item list with
 * paging flags and footer buttons, Loading maps straight across, and every other state becomes
 * Empty.
 */
fun HomeState.toStartState(): StartState {
    val state = this
    if (state is HomeState.Default) {
        val policyBanner = state.bannerState.resolvePolicy()
        val footerNavButtons = state.navigationState.destinations.toNavButtons()
        val isLoadingMore = state.isLoadingMore
        val hasMoreItemsToLoad = state.hasMoreItemsToLoad
        // Items go in this order: banner, header, recall, content cards, an explore section
        // header, then one entry per card.
        val items = mutableListOf(
            policyBanner,
            state.headerState,
            state.recallState.toUiState(),
            state.contentCardsState,
        ).apply {
            val cards = state.cards
            add(SectionHeader(R.string.explore))
            // Each card is cast to the feed card type before conversion, so a card of any other
            // type throws ClassCastException.
            addAll(
                cards.map { container ->
                    HomeFeedCard.fromDto(container as HomeFeedCardDto)
                },
            )
        }
        // A primary banner is removed after the list is built, so it never shows among the items.
        // Other banner kinds stay in first place.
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
    return StartState.Empty
}
