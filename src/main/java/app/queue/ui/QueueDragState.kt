/*
 * Turns drag callbacks into reordering of a LazyList. onDragStart records the index and layout
 * offset of the visible item under the touch. onDrag adds each vertical delta to a running offset,
 * finds the other visible item under the dragged item's center and reports the swap through
 * onMove; when no item is hit, it sends the amount the dragged item sticks out of the viewport to
 * dragEvents. onDragStop starts settleAnimation from the final displacement, fires onDragEnd and
 * resets the shared state, so calls must come in start, drag, stop order.
 */
package app.queue.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class QueueDragState(
    private val state: LazyListState,
    private val scope: CoroutineScope,
    private val onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    private val onDragEnd: (removedDuringDrag: Boolean) -> Unit
) {
    private var draggedIndexState by mutableStateOf(null as Int?)
    private var isDragging by mutableStateOf(false)
    /**
     * Receives signed overflow amounts from onDrag; the channel uses the default capacity, so
     * trySend delivers a value only when a receiver is already waiting.
     */
    val dragEvents = Channel<Float>()
    private var dragOffsetState by mutableFloatStateOf(0.0f)
    /**
     * Holds the dragged item's layout offset at drag start, not an index; getDropOffset measures
     * against it.
     */
    private var pendingIndexState by mutableIntStateOf(0)
    private var dropTargetState by mutableStateOf(null as Int?)
    /**
     * Runs from the drop displacement back to zero after onDragStop.
     */
    val settleAnimation: Animatable<Float, AnimationVector1D> = Animatable(0.0f)

    private fun getDragOffset(): Float = dragOffsetState
    private fun getPendingIndex(): Int = pendingIndexState

    /**
     * Returns null when no drag is active or the dragged index has scrolled out of the visible
     * items.
     */
    private fun findDraggedItem(): LazyListItemInfo? {
        val draggedIdx = draggedIndexState
        var result: LazyListItemInfo? = null
        val items = state.layoutInfo.visibleItemsInfo
        for (item in items) {
            if (item.index == draggedIdx) {
                result = item
                break
            }
        }
        return result
    }

    private fun itemEnd(item: LazyListItemInfo): Int {
        return item.offset + item.size
    }

    private fun setDragOffset(offset: Float) {
        dragOffsetState = offset
    }

    private fun setDraggedIndex(index: Int?) {
        draggedIndexState = index
    }

    private fun setPendingIndex(index: Int) {
        pendingIndexState = index
    }

    private fun setDraggingFlag(flag: Boolean) {
        isDragging = flag
    }

    private fun setDropTarget(index: Int?) {
        dropTargetState = index
    }

    fun getDraggedIndex(): Int? = draggedIndexState
    fun getDropTarget(): Int? = dropTargetState
    fun isDraggingItem(): Boolean = isDragging

    /**
     * Distance from where the item is laid out now to where the finger holds it: start offset plus
     * accumulated drag minus current offset. An item that started at 100 and was dragged 30 gives
     * 30; after a swap lays it out at 160, the same drag gives -30.
     */
    fun getDropOffset(): Float {
        val draggedItem = findDraggedItem()
        if (draggedItem == null) return 0.0f
        return (getPendingIndex() + getDragOffset()) - draggedItem.offset
    }

    fun onDragStart(offset: Offset) {
        val touchY = offset.y.toInt()

        var item: LazyListItemInfo? = null
        val items = state.layoutInfo.visibleItemsInfo
        for (visibleItem in items) {
            // Both bounds are inclusive, so a touch exactly on a shared edge picks the earlier
            // item in visibleItemsInfo.
            if (touchY >= visibleItem.offset && touchY <= (visibleItem.offset + visibleItem.size)) {
                item = visibleItem
                break
            }
        }

        // A touch that hits no item leaves draggedIndex null, so later onDrag calls only
        // accumulate offset.
        if (item != null) {
            setDraggedIndex(item.index)
            setPendingIndex(item.offset)
        }
    }

    fun onDrag(offset: Offset) {
        setDragOffset(getDragOffset() + offset.y)

        val draggedItem = findDraggedItem()
        if (draggedItem == null) return

        val dropOffset = getDropOffset()
        val draggedItemStart = draggedItem.offset + dropOffset
        val draggedItemSize = draggedItem.size
        val draggedItemEnd = draggedItemStart + draggedItemSize
        // Center of the item as displayed: a start of 130 with a size of 60 gives 160.
        val center = ((draggedItemEnd - draggedItemStart) / 2.0f) + draggedItemStart
        val centerY = center.toInt()

        var targetItem: LazyListItemInfo? = null
        val items = state.layoutInfo.visibleItemsInfo
        for (item in items) {
            val isWithinBounds = centerY >= item.offset && centerY <= itemEnd(item)
            // The dragged item itself is skipped, so the first other item whose bounds contain the
            // center becomes the target.
            if (isWithinBounds && draggedItem.index != item.index) {
                targetItem = item
                break
            }
        }

        if (targetItem != null) {
            // When the first visible item takes part in the swap, scroll so the list keeps its position.
            val scrollTo: Int? = when {
                targetItem.index == state.firstVisibleItemIndex -> draggedItem.index
                draggedItem.index == state.firstVisibleItemIndex -> targetItem.index
                else -> null
            }

            if (scrollTo != null) {
                val targetIndex = scrollTo
                scope.launch {
                    state.scrollToItem(targetIndex, state.firstVisibleItemScrollOffset)
                    // Runs after the scroll finishes, by which time draggedIndex has already been
                    // set to the target below.
                    if (targetItem.key.javaClass == draggedItem.key.javaClass) {
                        onMove.invoke(draggedItem.index, targetItem.index)
                    } else {
                        setDraggingFlag(true)
                        onDragEnd.invoke(true)
                    }
                }
            } else {
                // Items whose keys are of another type cannot be swapped; the drag ends instead.
                if (targetItem.key.javaClass == draggedItem.key.javaClass) {
                    onMove(draggedItem.index, targetItem.index)
                } else {
                    setDraggingFlag(true)
                    onDragEnd(true)
                }
            }
            // Follows the item to its new index so the next onDrag finds it at its new layout
            // position.
            setDraggedIndex(targetItem.index)
        } else {
            // Amount by which the dragged item sticks out of the viewport.
            val stepX = when {
                // Dragging down gives a positive amount past the viewport end and dragging up a
                // negative amount before its start; the coercion zeroes values on the other side.
                getDragOffset() > 0.0f -> (draggedItemEnd - state.layoutInfo.viewportEndOffset).coerceAtLeast(0.0f)
                getDragOffset() < 0.0f -> (draggedItemStart - state.layoutInfo.viewportStartOffset).coerceAtMost(0.0f)
                else -> 0.0f
            }
            if (stepX != 0.0f) {
                dragEvents.trySend(stepX)
            }
        }
    }

    fun onDragStop(cancelled: Boolean) {
        if (getDraggedIndex() != null) {
            setDropTarget(getDraggedIndex())
            // Taken before the reset below, because once draggedIndex is null getDropOffset
            // returns 0.
            val dropOffset = getDropOffset()
            scope.launch {
                settleAnimation.snapTo(dropOffset)
                settleAnimation.animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 1.0f))
                // Cleared only after the spring ends, so getDropTarget stays non-null for the
                // whole settle.
                setDropTarget(null as Int?)
            }
            setDraggingFlag(false)
            onDragEnd(cancelled)
        }
        // These resets run whether or not an item was being dragged.
        setDragOffset(0.0f)
        setDraggedIndex(null as Int?)
        setPendingIndex(0)
    }
}
