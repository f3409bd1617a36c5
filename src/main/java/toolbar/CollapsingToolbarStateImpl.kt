/*
 * Keeps the toolbar height in Compose snapshot state, clamped between a minimum and a maximum, and
 * saves it together with its bounds.
 */
package toolbar

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.mapSaver

internal class CollapsingToolbarStateImpl(
    val minHeight: Float,
    val maxHeight: Float,
    initialHeight: Float = maxHeight,
) : CollapsingToolbarState {

    /**
     * Backed by snapshot state, so composition that reads height recomposes when scrolling changes
     * it.
     */
    private val heightState = mutableStateOf(initialHeight)

    private var heightValue: Float
        get() = heightState.value
        set(value) {
            heightState.value = value
        }

    override val height: Float
        get() = heightValue

    /**
     * With max 200, min 50 and height 125, this gives (200 - 125) / 150 = 0.5.
     */
    override val collapsedFraction: Float
        get() = (maxHeight - height) / (maxHeight - minHeight)

    override fun applyScrollDelta(delta: Float) {
        // The delta is added as is and then clamped to the bounds.
        val newHeight = (height + delta)
            .coerceAtMost(maxHeight)
            .coerceAtLeast(minHeight)

        heightValue = newHeight
    }

    companion object {

        /**
         * Restore casts each entry back to Float, so the saved values must stay Float.
         */
        val Saver = mapSaver<CollapsingToolbarStateImpl>(
            save = {
                mapOf(
                    "Height" to it.height,
                    "MaxHeight" to it.maxHeight,
                    "MinHeight" to it.minHeight,
                )
            },
            restore = {
                CollapsingToolbarStateImpl(
                    minHeight = it["MinHeight"] as Float,
                    maxHeight = it["MaxHeight"] as Float,
                    initialHeight = it["Height"] as Float,
                )
            },
        )
    }
}
