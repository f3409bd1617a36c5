package app.queue.ui

import androidx.compose.material.DismissDirection
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.ImmutableSet

/** The events of the queue screen; emit takes any of its actions. */
typealias EventChannel<T> = app.events2.EventChannel

/** The autoplay switch sets the smart queue's autoplay to the switch's new value. */
fun QueueCallbacks.toggleAutoplay(enabled: Boolean) = setAutoplay(enabled)

@Composable
fun obbeTraHeader(header: HeaderState.Manual, callbacks: QueueCallbacks, modifier: Modifier = Modifier) =
    ObbeTraHeader(header, callbacks, modifier)

@Composable
fun SwipeableItem(item: QueueItemUiState, callbacks: QueueCallbacks, dismissDirections: ImmutableSet<DismissDirection>) =
    SwipeableQueueItem(item, callbacks, dismissDirections)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun swipeBackground(
    dismissDirections: Set<DismissDirection>,
    dismissState: DismissState,
    dismissToEnd: @Composable () -> Unit,
    dismissToStart: @Composable () -> Unit,
) = SwipeBackground(dismissDirections, dismissState, dismissToEnd, dismissToStart)

/**
 * A queue row that follows the finger while [state] drags it, and settles into place after the
 * drop; the row at [index] of the list is dragged when the drag state says so.
 */
@Composable
fun LazyItemScope.DraggableItem(
    state: QueueDragState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable (isDragging: Boolean) -> Unit,
) {
    val dragging = state.isDraggingItem() && index == state.getDraggedIndex()
    val offset = when (index) {
        state.getDraggedIndex() -> Modifier.zIndex(1f).graphicsLayer { translationY = state.getDropOffset() }
        state.getDropTarget() -> Modifier.zIndex(1f).graphicsLayer { translationY = state.settleAnimation.value }
        else -> Modifier
    }
    Column(modifier = modifier.then(offset)) { content(dragging) }
}
