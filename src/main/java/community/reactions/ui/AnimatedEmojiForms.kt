package community.reactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.designsystem.animation.BezierCurve

/**
 * One flying emoji in the reactions layout's form: the layout's scale sizes it, and its key comes
 * back through onAnimationFinished when it has landed.
 */
@Composable
fun AnimatedEmoji(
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

/** A landed emoji leaves the layout. */
fun ReactionsAnimationState.onFinished(key: String) = removeItem(key)
