/*
 * Shows content cards in a horizontal lazy row, rendering each card by its version with one layout
 * mode shared by all cards, derived from the card count, card sizes and a span count based on
 * screen width. Once per composition lifetime it scrolls to the given saved position and waits
 * half a second. It then reports the current scroll position and the ids of cards that are at
 * least 90% visible through the callbacks object. It repeats both reports each time a drag stops
 * or is cancelled.
 */
package contentcards.ui

import android.content.res.Configuration

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

import app.billing.sync.ContentCard
import app.contentcards.text.ContentCardV2
import app.theme2.SpacesDefaults

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** Renders the content cards in a horizontal row. */
@Composable
fun ContentCardsContainer(
    modifier: Modifier = Modifier,
    states: List<ContentCard>,
    callbacks: ContentCardView,
    scrollPosition: ScrollPosition = ScrollPosition.none(),
) {
    val localSpaces = SpacesDefaults.localSpaces.current
    // Wider than 840dp gives 5 columns, otherwise 2.
    val spanCount = spanCountFor(LocalConfiguration.current)
    val layoutMode = cardLayoutMode(states, spanCount)
    val state = rememberLazyListState()
    val currentStates = rememberUpdatedState(states)

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = localSpaces.small),
    ) {
        // A card of any other version renders nothing but still occupies an item index, so visible
        // item indexes line up with positions in states.
        items(states) { card ->
            when (card.version) {
                ContentCard.CardVersion.VERSION_1 -> contentCard(
                    state = card,
                    columns = spanCount,
                    layout = layoutMode,
                    onClick = callbacks::showTitle,
                    onAction = callbacks::showSubtitle
                )

                ContentCard.CardVersion.VERSION_2 -> ContentCardV2(
                    state = card,
                    cardsPerRow = spanCount,
                    layout = layoutMode,
                    onClick = callbacks::showTitle,
                    onDismiss = callbacks::showSubtitle
                )

                else -> {}
            }
        }
    }

    // Keyed on Unit, so it runs once while this composable stays in composition, and the collector
    // reads the latest states list through currentStates.
    LaunchedEffect(Unit) {
        state.scrollToItem(
            scrollPosition.index,
            scrollPosition.offset,
        )

        // The pause comes after the scroll, so the position and visibility reported next are read
        // from the layout that follows it.
        delay(timeMillis = 500)
        state.dispatchRange(callbacks)
        state.dispatchSeen(currentStates.value, callbacks)

        // Report position and seen cards again whenever one of these interactions arrives
        state.interactionSource.interactions
            .onEach { interaction ->
                if (interaction is androidx.compose.foundation.interaction.DragInteraction.Stop || interaction is androidx.compose.foundation.interaction.DragInteraction.Cancel) {
                    state.dispatchRange(callbacks)
                    state.dispatchSeen(currentStates.value, callbacks)
                }
            }
            .collect()
    }
}

/**
 * Zero or one card gives SINGLE. With spanCount 2, three cards return OVERFLOW early. Two SMALL
 * cards measure 1+1=2 and give MULTIPLE. A SMALL card and a non-SMALL card measure 1+2=3 and give
 * OVERFLOW.
 */
private fun cardLayoutMode(states: List<ContentCard>, spanCount: Int): CardLayoutMode {

    val cardLayoutMode =
        if (states.size > 1) {
            // Do we have multiple cards but need to show an overflow carousel?
            if (states.size > spanCount) return CardLayoutMode.OVERFLOW

            // Do we have multiple cards and can show them all without showing an overflow carousel?
            val cardsMeasure = states
                .subList(0, spanCount.coerceAtMost(states.size))
                .map {
                    // Every size other than SMALL counts as two columns.
                    if (it.visualState.size == ContentCard.CardSize.SMALL) 1 else 2
                }.sum()

            if (cardsMeasure <= spanCount) {
                CardLayoutMode.MULTIPLE
            } else {
                CardLayoutMode.OVERFLOW
            }
        } else {
            CardLayoutMode.SINGLE
        }

    return cardLayoutMode
}

private fun LazyListState.visibleItemIndices(): List<Int> = this
    .layoutInfo
    .visibleItemsInfo
    .filter { item ->

        val itemStart = max(layoutInfo.viewportStartOffset, item.offset)
        // Clipping the item to the viewport: an item at offset -20 with size 200 in a viewport
        // starting at 0 keeps 180 px, exactly 90%, so it counts.
        val itemEnd = min(layoutInfo.viewportEndOffset, item.offset + item.size)
        val visibleSize = itemEnd - itemStart

        // At least 90%
        visibleSize >= item.size * .90f
    }
    .map { it.index }

private fun spanCountFor(configuration: Configuration): Int =
    if (configuration.screenWidthDp > 840) 5 else 2

/**
 * Reports the first visible item's index and scroll offset, which is the same pair that
 * scrollToItem takes when a ScrollPosition is restored.
 */
private fun LazyListState.dispatchRange(
    callbacks: ContentCardView
) = callbacks.onScrollPositionChanged(ScrollPosition(index = firstVisibleItemIndex, offset = firstVisibleItemScrollOffset))

private fun LazyListState.dispatchSeen(
    states: List<ContentCard>,
    callbacks: ContentCardView,
) = emitSeenIds(
    visibleItemIndexes = visibleItemIndices(),
    items = states,
    onSetCards = callbacks::setItems
)

private fun emitSeenIds(
    /** the list of indexes that are currently visible */
    visibleItemIndexes: List<Int>,

    /** all the possible items */
    items: List<ContentCard>,

    /** a lambda to emit the seen cards */
    onSetCards: (List<String>) -> Unit,
) {

    // Indexes outside items are dropped, and ids keep the visible order. An empty visible list
    // still calls onSetCards with an empty list.
    val ids = visibleItemIndexes.mapNotNull { index ->
        items.getOrNull(index)?.id
    }

    onSetCards(ids)
}
