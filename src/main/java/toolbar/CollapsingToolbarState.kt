package toolbar

import androidx.compose.runtime.Stable

/**
 * The height of a collapsing toolbar in pixels, between its bounds, and how far it is collapsed.
 */
@Stable
interface CollapsingToolbarState {
    val height: Float

    /** 0 when fully expanded, 1 when fully collapsed. */
    val collapsedFraction: Float

    /** Grows (positive delta) or shrinks (negative) the height within its bounds. */
    fun applyScrollDelta(delta: Float)
}
