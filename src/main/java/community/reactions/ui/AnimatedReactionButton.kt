/*
 * Shows an emoji button that pulses in scale and briefly shows its reaction count below it when
 * clicked. Each click flips a two-value transition state, and animateScale turns every flip into a
 * shrink-and-restore keyframe run. The counter's opacity lives in an Animatable that is driven by
 * coroutines in one remembered scope, and cancelChildJobs is called on that scope before each new
 * launch. When selected becomes false, the count fades out.
 */
package community.reactions.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import coroutine.cancelChildJobs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reactions.Reaction
import theme.LocalAppTypography

@Composable
fun AnimatedReactionButton(
    reaction: Reaction,
    modifier: Modifier = Modifier,
    animate: Boolean = true,
    selected: Boolean = true,
    onClick: (Reaction) -> Unit,
) {
    // Starts at 1F and only ever holds 0F or 1F; from 1F a click targets 0F, and the next click
    // targets 1F again.
    val isAnimating = remember { MutableTransitionState(1F) }
    val scale by animateScale(updateTransition(isAnimating, label = "Emoji Click Transition"))
    // Starts at 0F, so the count stays hidden until the first click.
    val counterAlpha = remember { Animatable(0F) }
    val scope = rememberCoroutineScope()
    // The negative spacing draws the counter 2dp into the emoji's area.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((-2).dp),
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Emoji(
            modifier = Modifier
                .scale(scale)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false,
                        radius = 24.dp,
                    ),
                    enabled = animate,
                    onClick = {
                        // Flipping the state restarts the scale pulse
                        isAnimating.targetState = 1F - isAnimating.currentState
                        scope.cancelChildJobs()
                        scope.launch {
                            // Fades the count in, keeps it for 2000 ms, then fades it out; a click
                            // during this sequence starts it over.
                            counterAlpha.animateTo(1F)
                            delay(2000)
                            counterAlpha.animateTo(0F)
                        }
                        onClick(reaction)
                    },
                ),
            code = reaction.emoji.code,
        )
        // The counter is always composed, and only counterAlpha controls whether it can be seen.
        AnimatedCounter(
            modifier = Modifier
                .alpha(counterAlpha.value)
                .align(Alignment.CenterHorizontally),
            count = reaction.count,
            style = LocalAppTypography.current.caption1,
        )
    }
    // Runs again each time selected changes, but only a change to false does anything.
    LaunchedEffect(selected) {
        if (!selected) {
            scope.cancelChildJobs()
            scope.launch {
                counterAlpha.animateTo(0F)
            }
        }
    }
}

// Both states rest at full scale; the keyframes shrink and restore it on each change
@Composable
private fun animateScale(transition: Transition<Float>): State<Float> =
    transition.animateFloat(
        transitionSpec = {
            keyframes {
                // Both ends are pinned to 1F and the midpoint to .5F, so halfway through the run
                // the emoji is drawn at half size.
                1F atFraction 0F
                .5F atFraction .5F
                1F atFraction 1F
            }
        },
        label = "Emoji Click Scale Animation",
    ) { state -> if (state == 0F) 1F else state }
