package app.designsystem.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Animated visibility transition that fades in once added to the composition and never hides.
 * The visibility state starts as `false` with its target already set to `true`, so the enter
 * transition runs right away.
 * [enterSpec] controls the fade-in of the enter transition.
 */
@Composable
fun ImmediateAnimatedVisibility(
    enterSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 300),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // remember keeps one state across recompositions. A new state each time would start again from
    // false and replay the fade.
    val visibleState = remember { MutableTransitionState(initialState = false).apply { targetState = true } }
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(animationSpec = enterSpec),
        content = content,
    )
}
