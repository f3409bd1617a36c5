/*
 * Turns a HomeFeedCardState into the HomeSection that renders it. toSection switches on the card's
 * rendering style and calls one extension per style, and SectionMapper offers that switch as an
 * ordinary function. The collection banner and the two single styles use only the first item and
 * return Empty when the list is empty. Grid and Carousel take the whole card or list and never
 * return Empty. Every mapper that carries a player index sets it to 0.
 */
package app.home.section

import homefeed.HomeFeedCardState
import homefeed.HomeFeedRenderingStyle

fun HomeFeedCardState.toCollectionBanner(): HomeSection {
    // Only the first item is used, so a card with three items still maps to one banner.
    val item = card.content.items.firstOrNull() ?: return HomeSection.Empty
    // The first asset is paired with the first item by position; with no assets, imageUrl becomes
    // null and backgroundColor is still set.
    val asset = card.content.itemAssets.firstOrNull()
    val cardBackground = Decoration.Banner(imageUrl = asset?.url, backgroundColor = card.style.backgroundColor)
    return HomeSection.CollectionBanner(
        header = card.header,
        dialogType = dialogType,
        theme = card.style.theme,
        card = card,
        title = card.content.title,
        description = card.content.description,
        item = item,
        cardBackground = cardBackground,
    )
}

fun HomeFeedCardState.toCarousel(): HomeSection {
    // An empty items list still yields a Carousel, and currentPageIndex is copied as is, with no
    // check against the size of items.
    return HomeSection.Carousel(
        header = card.header,
        dialogType = dialogType,
        theme = card.style.theme,
        currentPageIndex = currentPageIndex,
        playerItemIndex = 0,
        playerState = playerState,
        items = card.content.items,
    )
}

fun HomeFeedCardState.toGrid(): HomeSection {
    // Grid takes neither dialogType nor playerState from the state, so its dialogType stays the
    // base NoDialog.
    return HomeSection.Grid(
        header = card.header,
        theme = card.style.theme,
        card = card,
        title = card.content.title,
    )
}

fun HomeFeedCardState.toSingleBanner(): HomeSection {
    val item = card.content.items.firstOrNull() ?: return HomeSection.Empty
    val asset = card.content.itemAssets.firstOrNull()
    val cardBackground = Decoration.Banner(imageUrl = asset?.url, backgroundColor = card.style.backgroundColor)
    return HomeSection.SingleBanner(
        header = card.header,
        theme = card.style.theme,
        dialogType = dialogType,
        playerItemIndex = 0,
        playerState = playerState,
        item = item,
        title = card.content.title,
        description = card.content.description,
        cardBackground = cardBackground,
    )
}

fun HomeFeedCardState.toSingleDefault(): HomeSection {
    val item = card.content.items.firstOrNull() ?: return HomeSection.Empty
    // A plain colour Background is used here instead of a Banner, so itemAssets are never read for
    // this style.
    val cardBackground = Decoration.Background(color = card.style.backgroundColor)
    return HomeSection.SingleDefault(
        header = card.header,
        theme = card.style.theme,
        dialogType = dialogType,
        cardBackground = cardBackground,
        playerItemIndex = 0,
        playerState = playerState,
        item = item,
        title = card.content.title,
        description = card.content.description,
    )
}

fun HomeFeedCardState.toSection(): HomeSection {
    // For example, a card styled COLLECTION_GRID maps to Grid through toGrid; any rendering style
    // not listed here falls to else and becomes Unknown.
    return when (card.style.renderingStyle) {
        HomeFeedRenderingStyle.SINGLE_DEFAULT -> toSingleDefault()
        HomeFeedRenderingStyle.SINGLE_BANNER -> toSingleBanner()
        HomeFeedRenderingStyle.COLLECTION_GRID -> toGrid()
        HomeFeedRenderingStyle.COLLECTION_BANNER -> toCollectionBanner()
        HomeFeedRenderingStyle.COLLECTION_CAROUSEL -> toCarousel()
        else -> HomeSection.Unknown
    }
}

/** Entry point of the view models: the section that shows [state]. */
object SectionMapper {
    fun toSection(state: HomeFeedCardState): HomeSection = state.toSection()
}
