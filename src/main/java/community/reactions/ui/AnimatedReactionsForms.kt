package community.reactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.designsystem.animation.BezierCurve

/** One flying emoji of the reactions layout, keyed by its item's key and scaled by the layout's scale. */
@Composable
internal fun AnimatedEmoji(
    emoji: String,
    path: List<BezierCurve>,
    scale: Float,
    animationKey: String,
    onAnimationFinished: (String) -> Unit,
) = AnimatedEmoji(
    emojiCode = emoji,
    pathCurves = path,
    modifier = Modifier.scale(scale),
    label = animationKey,
    onFinished = onAnimationFinished,
)

/** A finished emoji leaves the layout. */
fun ReactionsAnimationState.onFinished(key: String) = removeItem(key)
