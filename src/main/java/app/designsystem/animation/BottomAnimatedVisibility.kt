/*
 * Shows or hides content with a combined fade, scale and vertical slide, entering over 200 ms and
 * leaving in 100 ms. Enter starts at half opacity and 85% scale, and exit stops there. The content
 * therefore appears and disappears abruptly at half opacity rather than fading fully.
 */
package app.designsystem.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * predicate is called during composition, so a change in visibility is picked up only when this
 * function recomposes, for example after a Compose State it reads changes.
 */
@Composable
fun BottomAnimatedVisibility(
    modifier: Modifier = Modifier,
    predicate: () -> Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // The three parts of each direction are joined with plus and run together; all use
    // LinearOutSlowInEasing, so exit decelerates too, and their equal durations keep them
    // finishing at once.
    AnimatedVisibility(
        visible = predicate(),
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 200,
                easing = LinearOutSlowInEasing,
            ),
            initialAlpha = .5f,
        ).plus(
            scaleIn(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = LinearOutSlowInEasing,
                ),
                initialScale = .85f,
            )
        ).plus(
            slideInVertically(
                animationSpec = tween(
                    durationMillis = 200,
                    easing = LinearOutSlowInEasing,
                ),
                initialOffsetY = EnterSlideOffset,
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 100,
                easing = LinearOutSlowInEasing,
            ),
            targetAlpha = .5f,
        ).plus(
            scaleOut(
                animationSpec = tween(
                    durationMillis = 100,
                    easing = LinearOutSlowInEasing,
                ),
                targetScale = .85f,
            )
        ).plus(
            slideOutVertically(
                animationSpec = tween(
                    durationMillis = 100,
                    easing = LinearOutSlowInEasing,
                ),
                targetOffsetY = ExitSlideOffset,
            )
        ),
        content = content)
}
