/*
 * Builds the portrait media screen as a bottom sheet holding one lazy list: the player at index 0,
 * then the queue entries, then one trailing item. A single LazyListState is shared by
 * drag-to-reorder, visible-item reporting and scroll-to-queue. Drag moves are turned from list
 * indices into item keys and relative offsets before they reach the callbacks. State is read
 * through the provider lambda wherever it is used.
 */
package app.media.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.designsystem.effects.ReportVisibleItemsInfoEffect
import app.player.state3.Player
import app.player.state3.PlayerBottomSheet
import app.queue.ui.queueContent
import app.queue.ui.queueDragModifier
import app.queue.ui.rememberQueueDragState
import community.reactions.ui.AnimatedReactionsLayout

@Composable
fun MediaPlayerPortrait(
    mediaStateProvider: () -> MediaUIState,
    mediaCallbacks: PlayerCallbacks,
    onClose: () -> Any? = {},
) {
    val listState: LazyListState = rememberLazyListState()

    // Only visible items are searched, so a fromIndex outside the viewport or a non-String key
    // sends nothing; dragging from index 3 to 5 sends that item's key with offset 2.
    val onItemMoved: (Int, Int) -> Unit =
        { fromIndex, toIndex ->
            val visible = listState.layoutInfo.visibleItemsInfo
            val key = visible.firstOrNull { it.index == fromIndex }?.key
            if (key is String)
                mediaCallbacks.onItemMoved(key, toIndex - fromIndex)
        }

    // The flag that the drag state passes when a move ends is forwarded as the autoplay setting.
    val onMoveEnd: (Boolean) -> Unit =
        {
            mediaCallbacks.setAutoplay(it)
        }

    val dragState = rememberQueueDragState(listState, onItemMoved, onMoveEnd)

    // Fires onPlayerHidden whenever any queue row or queue header is among the visible items.
    ReportVisibleItemsInfoEffect(listState) { visibleItems ->
        if (containsQueueItems(visibleItems))
            mediaCallbacks.onPlayerHidden()
    }
    // The flag is read here, outside the list, so a change recomposes this function and restarts
    // the effect.
    ScrollToQueueEffect(listState, mediaStateProvider().scrollToQueue)

    AnimatedReactionsLayout {
        PlayerBottomSheet({ mediaStateProvider().playerUIState }, mediaCallbacks) {
            LazyColumn(
                modifier = Modifier
                    .queueDragModifier(dragState)
                    .fillMaxSize(),
                state = listState
            ) {
                item(contentType = QueueSection.PLAYER) {
                    Player(
                        playerStateProvider = { mediaStateProvider().playerUIState },
                        mediaCallbacks,
                        onClose = onClose
                    )
                }
                queueContent(
                    this, { mediaStateProvider().queueUIState }, mediaCallbacks, dragState
                )
                item(content = MediaPlayerPortraitComposables.getItemContent())
            }
        }
    }
}

// Scrolls to the item right after the player when the queue is requested.
@Composable
private fun ScrollToQueueEffect(listState: LazyListState, scrollToQueue: Boolean) {
    // Keyed on the flag, so the effect reruns only when the flag changes, and a value that stays
    // true does not scroll again.
    LaunchedEffect(scrollToQueue) {
        if (scrollToQueue)
            // Index 1 is the first item after the player item at index 0.
            listState.animateScrollToItem(1)
    }
}

private fun containsQueueItems(visibleItems: List<LazyListItemInfo>): Boolean =
    visibleItems.any {
        // The player item and the trailing item have other content types, so they never count as
        // queue items.
        it.contentType == QueueSection.QUEUE_ITEM ||
                it.contentType == QueueSection.MANUAL_QUEUE_HEADER ||
                it.contentType == QueueSection.SMART_QUEUE_HEADER
    }
