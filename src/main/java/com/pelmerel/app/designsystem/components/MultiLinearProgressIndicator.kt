/*
 * Draws a row of equal-width linear progress bars, one per step of a
 * MultiLinearProgressIndicatorState: steps before currentIndex are full, the step at currentIndex
 * is filled to currentProgress, and later steps are empty. The second overload only forwards
 * enabledColor as color.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import app.theme2.DimensLocal

@Composable
fun MultiLinearProgressIndicator(
    state: MultiLinearProgressIndicatorState,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    trackColor: Color = color.copy(alpha = 0.24f)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(DimensLocal.current.size1x)
    ) {
        // Each segment takes an equal share of the row's width
        val weight = 1f / state.count

        // When count is 0 nothing is drawn, so the weight above goes unused.
        repeat(state.count) { index ->
            // Value for progress: 0f=not started, 1f=complete
            val progressValue = when {
                // For example, with count 3, currentIndex 1 and currentProgress 0.4f the bars read
                // 1f, 0.4f and 0f.
                index < state.currentIndex -> 1f
                index == state.currentIndex -> state.currentProgress
                else -> 0f
            }

            LinearProgressIndicator(
                progress = progressValue,
                modifier = Modifier
                    .weight(weight),
                color = color,
                trackColor = trackColor,
                strokeCap = StrokeCap.Round
            )
        }
    }
}

/** The indicator under the colour name the profile screen passes. */
@Composable
fun MultiLinearProgressIndicator(state: MultiLinearProgressIndicatorState, modifier: Modifier = Modifier, enabledColor: Color) =
    MultiLinearProgressIndicator(state, modifier, color = enabledColor)
