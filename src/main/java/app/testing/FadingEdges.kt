/*
 * Fades the start edge, the end edge or both of any composable. It draws the content, then masks a
 * band at each chosen edge with a gradient in DstIn mode, which keeps the content only where the
 * gradient is opaque. The band is a tenth of the content height wide, not of its width.
 */
package app.testing

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.fadingEdges(position: FadingEdge): Modifier {
    // The 0.99 alpha moves drawing into its own layer, so DstIn masks only this content and not
    // what lies beneath it.
    return this
        .graphicsLayer { alpha = 0.99f }
        .drawWithContent {
            drawContent()

            if (position == FadingEdge.ALL || position == FadingEdge.START)
                drawStartFade()
            if (position == FadingEdge.ALL || position == FadingEdge.END)
                drawEndFade()
        }
}

private fun ContentDrawScope.drawEndFade() {
    val colors = listOf(
        Color.Black,
        Color.Transparent
    )
    // The band is sized from the height. For content 100 px tall, it spans the last 10 px of the width.
    drawRect(
        brush = Brush.horizontalGradient(
            colors = colors,
            startX = size.width - size.height * .1f,
            endX = size.width
        ),
        topLeft = Offset.Zero.copy(x = size.width - size.height * .1f),
        size = size.copy(width = size.height * .1f),
        blendMode = BlendMode.DstIn
    )
}

private fun ContentDrawScope.drawStartFade() {
    val colors = listOf(
        Color.Transparent,
        Color.Black
    )
    // No topLeft or startX is given, so both the rect and the gradient begin at x = 0.
    drawRect(
        brush = Brush.horizontalGradient(
            colors = colors,
            endX = size.height * 0.1f
        ),
        size = size.copy(width = size.height * .1f),
        blendMode = BlendMode.DstIn
    )
}
