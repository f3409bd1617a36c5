/*
 * Wraps a Compose Transition so that its animations can be turned off. While visible is true,
 * values come from the transition. Otherwise each animation returns a fixed State that holds the
 * target computed for hiddenValue, and currentValue follows the same switch. visible is a plain
 * var, not Compose state, so assigning it does not by itself trigger recomposition.
 */
package community.reactions.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset

class TogglebleTransition<S>(
    val transition: Transition<S>,
    var visible: Boolean,
    private val hiddenValue: S,
) {
    val currentValue: S
        get() = if (visible) transition.currentState else hiddenValue

    @Composable
    fun animateFloat(
        transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = { ToggleFloatSpec.floatSpec() },
        label: String = "FloatAnimation",
        targetValueByState: @Composable (S) -> Float,
    ): State<Float> {
        return if (visible) {
            transition.animateFloat(
                transitionSpec,
                label,
                targetValueByState,
            )
        } else {
            val targetValue = targetValueByState(hiddenValue)
            // Without keys, remember keeps the value from when this branch first ran, so later
            // changes to targetValueByState(hiddenValue) are ignored while hidden.
            remember { mutableFloatStateOf(targetValue) }
        }
    }

    @Composable
    fun animateOffset(
        transitionSpec: @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Offset> = { ToggleOffsetSpec.offsetSpec() },
        label: String = "OffsetAnimation",
        targetValueByState: @Composable (S) -> Offset,
    ): State<Offset> {
        return if (visible) {
            transition.animateOffset(
                transitionSpec,
                label,
                targetValueByState,
            )
        } else {
            val targetValue = targetValueByState(hiddenValue)
            // As in animateFloat, the hidden Offset stays fixed at its first computed value.
            remember { mutableStateOf(targetValue) }
        }
    }
}
