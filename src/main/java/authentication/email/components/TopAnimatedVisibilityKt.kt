/*
 * Wraps AnimatedVisibility with linear fade-and-vertical-slide transitions whose durations,
 * starting or ending alpha and pixel offset all come from the caller.
 */
package authentication.email.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun TopAnimatedVisibility(
    visible: Boolean,
    alpha: Float,
    enterDurationMillis: Int,
    exitDurationMillis: Int,
    offsetPx: Int,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // Fade and slide use the same linear tween, so they start and finish together; alpha is the
    // opacity the content starts from when entering.
    val enter = fadeIn(animationSpec = tween(enterDurationMillis, easing = LinearEasing), initialAlpha = alpha) +
            slideInVertically(animationSpec = tween(enterDurationMillis, easing = LinearEasing), {
                // The lambda ignores the measured height and returns a fixed offset: a positive
                // value starts the content below its final spot, a negative one above it.
                offsetPx
            })
    // Exit mirrors enter, fading to alpha and sliding back to offsetPx over exitDurationMillis.
    val exit = fadeOut(animationSpec = tween(exitDurationMillis, easing = LinearEasing), targetAlpha = alpha) +
            slideOutVertically(animationSpec = tween(exitDurationMillis, easing = LinearEasing), {
                offsetPx
            })


    AnimatedVisibility(visible, enter = enter, exit = exit, content = content)
}
