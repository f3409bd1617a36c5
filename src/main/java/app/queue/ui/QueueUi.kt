/*
 * Builds the queue part of a lazy list in a fixed order: manual header, manual items, smart
 * header, smart items. Headers are picked by HeaderState variant. Each item row can be dragged and
 * swiped. The queue and both headers are read through a provider lambda. Rows get drag indices
 * offset past the headers, so manual and smart rows share one index space in QueueDragState.
 */
package app.queue.ui

import androidx.compose.material.DismissDirection
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.media.ui.QueueSection
import app.theme.QueueMode
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun QueueHeader(
    header: HeaderState,
    callbacks: QueueCallbacks,
    modifier: Modifier = Modifier,
) {
    // A hidden header composes nothing, so its list slot stays in place but renders empty.
    when (header) {
        is HeaderState.Manual -> obbeTraHeader(header, callbacks, modifier)
        is HeaderState.Smart -> SmartQueueHeader(header, callbacks, modifier)
        is HeaderState.HiddenHeaderState -> {}
    }
}

@Composable
fun LazyItemScope.QueueItem(
    state: QueueItemUiState,
    queueCallbacks: QueueCallbacks,
    dragDropState: QueueDragState,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // The swipe row sits inside the draggable wrapper, and its allowed dismiss directions come
    // from the item's mode.
    DraggableItem(
        state = dragDropState,
        index = index,
        modifier = modifier,
    ) { isDragging ->
        SwipeableItem(
            item = state,
            callbacks = queueCallbacks,
            dismissDirections = dismissDirections(state.type),
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.queue(
    queueStateProvider: () -> QueueUIState,
    queueCallbacks: QueueCallbacks,
    dragDropState: QueueDragState,
) {
    item(key = null, contentType = QueueSection.MANUAL_QUEUE_HEADER) {
        QueueHeader(
            header = queueStateProvider().obbeTraHeader,
            callbacks = queueCallbacks,
            modifier = Modifier.animateItemPlacement(),
        )
    }

    // Only MANUAL items are listed here. Both sections key rows by item id, so ids must be unique
    // across the whole queue, or the lazy list rejects the duplicate key.
    val manualItems = queueStateProvider().queue.filter { it.type == QueueMode.MANUAL }

    itemsIndexed(
        items = manualItems,
        key = { _, queueItemState -> queueItemState.id },
        contentType = { _, _ -> QueueSection.QUEUE_ITEM },
    ) { index, item ->
        QueueItem(
            state = item,
            queueCallbacks = queueCallbacks,
            dragDropState = dragDropState,
            index = index + 2,
        )
    }

    item(key = null, contentType = QueueSection.SMART_QUEUE_HEADER) {
        QueueHeader(
            header = queueStateProvider().smartQueueHeader,
            callbacks = queueCallbacks,
            modifier = Modifier.animateItemPlacement(),
        )
    }

    val smartItems = queueStateProvider().queue.filter { it.type == QueueMode.SMART }

    // Each smart row gets index + 3 + the manual count. With two manual items at drag indices 2
    // and 3, the first smart row gets 0 + 3 + 2 = 5, which leaves one slot after the last manual
    // row.
    itemsIndexed(
        items = smartItems,
        key = { _, queueItemState -> queueItemState.id },
        contentType = { _, _ -> QueueSection.QUEUE_ITEM },
    ) { index, item ->
        QueueItem(
            state = item,
            queueCallbacks = queueCallbacks,
            dragDropState = dragDropState,
            index = index + 3 + queueStateProvider().queue.count { it.type == QueueMode.MANUAL },
        )
    }
}

fun dismissDirections(mode: QueueMode): ImmutableSet<DismissDirection> = toDismissDirections(mode)

private fun toDismissDirections(mode: QueueMode): ImmutableSet<DismissDirection> =
    when (mode) {
        // Smart items can be swiped either way, while every other mode allows only end to start.
        QueueMode.SMART ->
            setOf(
                DismissDirection.StartToEnd,
                DismissDirection.EndToStart,
            )

        else ->
            setOf(
                DismissDirection.EndToStart,
            )
    }.toImmutableSet()
