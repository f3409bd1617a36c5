package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import g0.d_2
import g0.e_2
import g0.g_2
import g0.h_2
import g0.j_2
import g0.k_2
import g0.o_2
import g0.p_2
import g0.q_2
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
) : a1_2 {
    @Composable
    override fun elevation(interactionSource: k_2): State<Dp> {
        // Keyed on the interaction source only, so new elevation values keep the running animation
        // state.
        val animatable = remember(interactionSource) {
            b1_2(
                defaultElevation,
                pressedElevation,
                hoveredElevation,
                focusedElevation
            )
        }

        // Keyed on this, whose equals compares all four elevations, so changed values relaunch and
        // update the existing animatable.
        LaunchedEffect(this) {
            animatable.f(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)
        }

        LaunchedEffect(interactionSource) {
            // Local to this effect, so it starts empty whenever the source changes.
            val interactions = mutableListOf<j_2>()
            interactionSource.c().collect { interaction ->
                when (interaction) {
                    is g_2 -> interactions.add(interaction)
                    is h_2 -> interactions.remove(interaction.a())
                    is d_2 -> interactions.add(interaction)
                    is e_2 -> interactions.remove(interaction.a())
                    is p_2 -> interactions.add(interaction)
                    is q_2 -> interactions.remove(interaction.a())
                    is o_2 -> interactions.remove(interaction.a())
                }
                val lastInteraction = interactions.lastOrNull()
                // Launched, not awaited, so collection keeps going while an animation runs.
                launch { animatable.b(lastInteraction) }
            }
        }

        return animatable.c()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultFloatingActionButtonElevation) return false

        if (defaultElevation != other.defaultElevation) return false
        if (pressedElevation != other.pressedElevation) return false
        if (hoveredElevation != other.hoveredElevation) return false
        return focusedElevation == other.focusedElevation
    }

    /**
     * Uses the same four fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = defaultElevation.hashCode()
        result = 31 * result + pressedElevation.hashCode()
        result = 31 * result + hoveredElevation.hashCode()
        result = 31 * result + focusedElevation.hashCode()
        return result
    }
}
