package app.queue.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

// The player's queue list: its drag state, the drag gesture and the rows, under the names the portrait player uses.

/** The queue's drag state for [listState]; the list scrolls by the steps the drag sends near its edges. */
@Composable
fun rememberQueueDragState(
    listState: LazyListState,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    onDragEnd: (removedDuringDrag: Boolean) -> Unit,
): QueueDragState {
    val scope = rememberCoroutineScope()
    val state = remember(listState) { QueueDragState(listState, scope, onMove, onDragEnd) }
    LaunchedEffect(state) {
        for (step in state.dragEvents) listState.scrollBy(step)
    }
    return state
}

/** A long press picks up the row under the finger; dragging moves it and lifting the finger drops it. */
fun Modifier.queueDragModifier(state: QueueDragState): Modifier = pointerInput(state) {
    detectDragGesturesAfterLongPress(
        onDragStart = { state.onDragStart(it) },
        onDrag = { change, amount ->
            change.consume()
            state.onDrag(amount)
        },
        onDragEnd = { state.onDragStop(false) },
        onDragCancel = { state.onDragStop(true) },
    )
}

/** The queue's headers and rows in [scope]. */
fun queueContent(
    scope: LazyListScope,
    queueStateProvider: () -> QueueUIState,
    callbacks: QueueCallbacks,
    dragState: QueueDragState,
) = scope.queue(queueStateProvider, callbacks, dragState)
