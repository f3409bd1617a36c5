/*
 * Wraps content in a Box that paints a rounded rectangle with a blurred shadow behind it. It uses
 * the platform Paint shadow layer, so the drawing goes through the native canvas. The rectangle
 * fills the Box's bounds, so the glow's shape follows the content's measured size.
 */
package com.pelmerel.app.designsystem.components

import android.graphics.Paint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GlowingContent(
    modifier: Modifier = Modifier,
    shadowColor: Color = Color.Black,
    glowColor: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    shadowOffsetX: Dp = 0.dp,
    shadowOffsetY: Dp = 0.dp,
    shadowAlpha: Float = 0.85f,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.drawBehind {
            val canvas = drawContext.canvas.nativeCanvas
            val left = 0f
            val top = 0f
            val right = size.width
            val bottom = size.height
            val cornerRadiusPx = cornerRadius.toPx()
            val paint = Paint()
            paint.color = glowColor.toArgb()
            paint.isAntiAlias = true

            // shadowAlpha replaces any alpha already in shadowColor; with the default of 0.85, a
            // black shadow is drawn at 85% opacity.
            val shadowColorArgb = shadowColor.copy(alpha = shadowAlpha).toArgb()
            // Radius and offsets are converted from dp to pixels here, so the glow scales with
            // screen density.
            paint.setShadowLayer(
                shadowRadius.toPx(),
                shadowOffsetX.toPx(),
                shadowOffsetY.toPx(),
                shadowColorArgb
            )
            canvas.drawRoundRect(
                left,
                top,
                right,
                bottom,
                cornerRadiusPx,
                cornerRadiusPx,
                paint
            )
        }
    ) {
        content()
    }
}
