/*
 * Two modifiers that fill the background with a linear gradient through the given colors, one
 * running left to right and one running top to bottom.
 */
package app.testing

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Modifier.horizontalGradientBackground(colors: List<Color>): Modifier = composed {
    background(
        Brush.horizontalGradient(
            colors = colors
        )
    )
}

fun Modifier.verticalGradientBackground(colors: List<Color>): Modifier = composed {
    background(
        Brush.verticalGradient(
            colors = colors
        )
    )
}
