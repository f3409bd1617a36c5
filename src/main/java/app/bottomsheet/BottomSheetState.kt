/*
 * Wraps an AnchoredDraggableState keyed by SheetRatio values, turning the SheetThresholds dp
 * values into pixels with the supplied density. It exposes read-only views of the current and
 * target values, plus suspend commands that hide the sheet or move it to its resting position.
 * Both commands go through animateToValue, and the resting position is the custom ratio only when
 * the anchors hold an entry for it, otherwise Expanded.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Density
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

@Stable
class BottomSheetState(
    initialValue: SheetRatio,
    val customRatio: Float,
    animationSpec: AnimationSpec<Float>,
    private val density: Density,
) {

    val draggableState = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = { distance: Float -> with(density) { SheetThresholds.positionalThreshold.toPx() } },
        velocityThreshold = { with(density) { SheetThresholds.velocityThreshold.toPx() } },
        snapAnimationSpec = animationSpec,
        decayAnimationSpec = exponentialDecay(),
        confirmValueChange = { true }
    )

    val currentValue: SheetRatio get() = draggableState.currentValue
    val targetValue: SheetRatio get() = draggableState.targetValue

    val ratio: Float get() = customRatio

    val isVisible: Boolean get() = draggableState.currentValue != SheetRatio.Hidden

    fun hasPartialExpand(): Boolean =
        draggableState.anchors.hasAnchorFor(SheetRatio.CustomRatio(customRatio))

    private suspend fun animateToValue(target: SheetRatio) {
        // Skips the call when the sheet already sits at the target, so no redundant animation
        // starts.
        if (draggableState.currentValue != target) {
            draggableState.animateTo(target)
        }
    }

    suspend fun hide() {
        animateToValue(SheetRatio.Hidden)
    }

    suspend fun expandToResting() {
        animateToValue(
            target = if (hasPartialExpand()) SheetRatio.CustomRatio(customRatio)
            else SheetRatio.Expanded
        )
    }

}

/** The sheet state under the name the sheet composable and its callers use. */
typealias CustomRatioBottomSheetState = BottomSheetState
