/*
 * Renders a horizontally scrolling, snapping row of recall cards from a RecallListUIState,
 * sometimes followed by a tip card or a see-all card. RecallList owns the lazy list state, which
 * drives both the snap fling behavior and the visible-index reports sent to callbacks. Each card
 * gets impression tracking only when both an event sink and parent info are supplied, and
 * placement animation only when both animation flags are set. The extra cards take their fixed
 * size from the same layout spec as the recall cards.
 */
package obsavik

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.designsystem.effects.ReportVisibleIndexesEffect
import app.events4.EventSink
import app.events4.ImpressionParentInfo
import app.events4.ImpressionTrackingMetadata
import app.events4.impressionTracking
import app.recall2.RecallLayoutSpec
import app.theme2.DimensLocal
import recall.RecallEpisodeType
import recall.RecallListUIState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecallList(
    state: RecallListUIState,
    modifier: Modifier = Modifier,
    eventSink: EventSink? = null,
    impressionParent: ImpressionParentInfo? = null,
    recallCardSize: RecallLayoutSpec,
    callbacks: RecallCallbacks,
    isEnabled: Boolean,
    animateItems: Boolean,
    animatePlacement: Boolean,
) {
    val listState = rememberLazyListState()
    // Keyed on listState so the provider is rebuilt only when the list state changes; the lambda's
    // 0 is the snap offset from the row's start.
    val snapLayoutInfoProvider = remember(listState) {
        // Snap items to the start of the row
        SnapLayoutInfoProvider(listState) { _, _, _, _, _ -> 0 }
    }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    // Fires with the current visible indexes as scrolling changes them, so callers can track what
    // is on screen.
    ReportVisibleIndexesEffect(listState) { callbacks.onVisibleItemsChanged(it) }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = DimensLocal.current.size4x),
        horizontalArrangement = Arrangement.spacedBy(DimensLocal.current.size2x),
        flingBehavior = flingBehavior,
    ) {
        // Ids must be unique within the row, since LazyRow rejects duplicate keys.
        itemsIndexed(
            items = state.items,
            // Items are keyed by their id
            key = { _, item -> item.id },
        ) { index, recallCard ->
            // When this item is shown, track it as an impression, with the recallcard's index in the row
            val trackedModifier = if (eventSink != null && impressionParent != null) {
                // The position is two-dimensional: the parent supplies the vertical index and this
                // card's place in the row supplies the horizontal one.
                Modifier.impressionTracking(
                    key = recallCard.id,
                    metadata = ImpressionTrackingMetadata(
                        eventId = recallCard.eventId,
                        verticalIndex = impressionParent.verticalIndex,
                        horizontalIndex = index,
                        parentId = impressionParent.id,
                        payload = recallCard.payload,
                    ),
                    impressionState = eventSink,
                )
            } else Modifier

            // Both flags must be true; for example, animateItems true with animatePlacement false
            // leaves the card unanimated.
            val cardModifier = if (animateItems && animatePlacement) {
                trackedModifier.animateItemPlacement()
            } else trackedModifier

            RecallCard(
                uiState = recallCard,
                callbacks = callbacks,
                isEnabled = isEnabled,
                modifier = cardModifier
                    .fillMaxHeight()
                    .width(recallCardSize.width.dp),
            )
        }
        // The tip appears only for a lone news episode; one news item shows it, while two news
        // items show neither the tip nor the see-all card.
        if (state.items.size == 1 && state.items.all { it.type == RecallEpisodeType.NEWS_EPISODE }) {
            item {
                TipCard(recallCardSize)
            }
        }
        // At least one non-news item is required, so an empty list adds nothing and this never
        // shows alongside the tip card.
        if (state.items.count { it.type != RecallEpisodeType.NEWS_EPISODE } >= 1) {
            item {
                SeeAllCard(recallCardSize, callbacks)
            }
        }
    }
}

/**
 * Unlike recall cards, which fill the row's height, this card uses the spec's fixed width and
 * height.
 */
@Composable
private fun SeeAllCard(
    recallCardSize: RecallLayoutSpec,
    callbacks: RecallCallbacks,
) {
    RecallSeeAllCard(
        modifier = Modifier.size(
            width = recallCardSize.width.dp,
            height = recallCardSize.height.dp,
        ),
        onClick = callbacks::onSeeAllClick,
    )
}

@Composable
private fun TipCard(
    recallCardSize: RecallLayoutSpec,
) {
    RecallTipCard(
        modifier = Modifier.size(
            width = recallCardSize.width.dp,
            height = recallCardSize.height.dp,
        ),
    )
}
