// Stand-in for androidx.compose.animation.graphics.vector.AnimatedImageVector (animation-graphics 1.7.x is
// not served): an <animated-vector> resource's still vector and the time its animators take.
package androidx.compose.animation.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

class AnimatedImageVector internal constructor(
    val imageVector: ImageVector,
    val totalDuration: Int,
) {
    companion object
}

/**
 * Paints the still vector; the stand-in does not run the animators, whichever end atEnd names.
 */
@Composable
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter =
    rememberVectorPainter(animatedImageVector.imageVector)
