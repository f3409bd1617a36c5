/*
 * Supplies a floating action button elevation that follows hover, focus and press interactions and
 * animates toward the elevation of the newest one still active. One animatable is kept per
 * interaction source. One effect pushes changed target values into it, and another collects
 * interactions into a list and starts an animation after each event. The returned State follows
 * the animatable. Equality over the four Dp fields lets an equal new instance keep the running
 * effect.
 */
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.FloatingActionButtonElevationAnimatable
import kotlinx.coroutines.launch

/**
 * Elevation that animates between the given values as interactions are emitted by the
 * interaction source; the most recent still active interaction decides the target.
 */
private class DefaultFloatingActionButtonElevation(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp
) : FloatingActionButtonElevation {
    @Composable
    override fun elevation(interactionSource: InteractionSource): State<Dp> {
        // Keyed on interactionSource, so a new source gets a fresh animatable, while
        // recompositions with the same source reuse it.
        val animatable = remember(interactionSource) {
            FloatingActionButtonElevationAnimatable(
                defaultElevation,
                pressedElevation,
                hoveredElevation,
                focusedElevation
            )
        }

        // The key is compared with equals, so the targets are pushed again only when an elevation
        // with different values is passed in.
        LaunchedEffect(this) {
            animatable.updateElevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
        }

        LaunchedEffect(interactionSource) {
            // Each start interaction is stored and later removed through the end event's reference
            // to it. For example, Hover Enter then Press makes Press the last entry; after
            // Release, Enter is last again and hover elevation becomes the target.
            val interactions = mutableListOf<Interaction>()
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                val lastInteraction = interactions.lastOrNull()
                // Each animation runs in its own child coroutine, so collecting further
                // interactions does not wait for it to finish.
                launch { animatable.animateElevation(lastInteraction) }
            }
        }

        return animatable.asState()
    }

    /**
     * Value equality over all four elevations lets an equal new instance leave the effect keyed on
     * this untouched.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultFloatingActionButtonElevation) return false

        if (defaultElevation != other.defaultElevation) return false
        if (pressedElevation != other.pressedElevation) return false
        if (hoveredElevation != other.hoveredElevation) return false
        return focusedElevation == other.focusedElevation
    }

    /**
     * Combines the same four fields that equals compares, using the usual multiply-by-31 pattern.
     */
    override fun hashCode(): Int {
        var result = defaultElevation.hashCode()
        result = 31 * result + pressedElevation.hashCode()
        result = 31 * result + hoveredElevation.hashCode()
        result = 31 * result + focusedElevation.hashCode()
        return result
    }
}
