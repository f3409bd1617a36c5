@file:OptIn(ExperimentalFoundationApi::class)

package app.bottomsheet

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState

/**
 * A NestedScrollConnection that intercepts scroll events and dispatches them to the [state].
 */
internal class DraggableAnchorsConnection(
    private val state: AnchoredDraggableState<SheetRatio>,
    private val orientation: Orientation,
) : NestedScrollConnection {

    private fun Offset.toFloat(): Float =
        if (orientation == Orientation.Horizontal) x else y

    /**
     * The value goes back on the active axis only; the other axis stays zero.
     */
    private fun Float.toOffset(): Offset =
        Offset(
            x = if (orientation == Orientation.Horizontal) this else 0f,
            y = if (orientation == Orientation.Vertical) this else 0f,
        )

    private fun Velocity.toFloat(): Float =
        if (orientation == Orientation.Horizontal) x else y

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset =
        if (source == NestedScrollSource.Drag) {
            // Only the drag distance the child left unconsumed moves the sheet.
            state.dispatchRawDelta(available.toFloat()).toOffset()
        } else Offset.Zero

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val delta = available.toFloat()
        // Only negative drag deltas reach the sheet before the child; positive ones go to the
        // child first, and any leftover arrives in onPostScroll.
        return if (delta < 0 && source == NestedScrollSource.Drag) {
            state.dispatchRawDelta(delta).toOffset()
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(
        available: Velocity
    ): Velocity {
        val velocity = available.toFloat()
        // A negative fling is taken only while the offset is beyond anchors.minAnchor();
        // otherwise the child sees it first.
        return if (velocity < 0 && state.offset > state.anchors.minAnchor()) {
            state.settle(velocity)
            // Return the "available" velocity if this nested scroll connection "consumes" the velocity.
            available
        } else {
            // Do not consume the pre-fling velocity event, allow the child composable to consume it.
            Velocity.Zero
        }
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // Settles with whatever velocity the child left and reports all of it as consumed.
        state.settle(available.toFloat())
        return available
    }
}

/** The farthest anchor position, under the name the connection reads it. */
internal fun <T> androidx.compose.foundation.gestures.DraggableAnchors<T>.maxPosition(): Float = maxAnchor()
