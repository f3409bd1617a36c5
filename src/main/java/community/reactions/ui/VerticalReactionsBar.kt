package community.reactions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.buttons.IconButton
import app.theme2.DimensLocal
import com.pelmerel.R
import reactions.Reaction

/**
 * The landscape video's side strip of reactions: a toggle that shows or hides them, and, while
 * expanded, one button a reaction; a tap flies its emoji (inside an AnimatedReactionsLayout) and
 * reports the reaction's id.
 */
@Composable
fun VerticalReactionsBar(
    reactionsModifier: Modifier,
    videoReactions: List<Reaction>,
    isExpanded: Boolean,
    onToggleExpanded: () -> Unit,
    onReact: (String) -> Unit,
) {
    val animationState = defaultLocal.current
    Column(
        modifier = reactionsModifier,
        verticalArrangement = Arrangement.spacedBy(DimensLocal.current.size2x, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (isExpanded) {
            videoReactions.forEach { reaction ->
                LargeReactionButton(
                    emoji = reaction.emoji.code,
                    count = reaction.count,
                    onClick = {
                        animationState?.addReaction(reaction.emoji.code)
                        onReact(reaction.emojiId)
                    },
                )
            }
        }
        IconButton(
            painter = painterResource(R.drawable.ic_reactions),
            contentDescription = stringResource(R.string.accessibilityOpenMoreReactions),
            onClick = onToggleExpanded,
        )
    }
}

/** The reactions layout with the animation state passed under the landscape player's name. */
@Composable
fun AnimatedReactionsLayout(content: @Composable () -> Unit, animationState: ReactionsAnimationState) =
    AnimatedReactionsLayout(state = animationState, content = content)

/** The animation state for a smaller player: emoji [startOffsetPercent] of full size, starting nearer. */
@Composable
fun rememberReactionsAnimationState(
    startOffsetPercent: Float,
    startToIconsOffsetPx: Float,
    stayAtBottomOffsetPx: Float,
    @Suppress("UNUSED_PARAMETER") marker: Nothing? = null,
): ReactionsAnimationState =
    rememberReactionsAnimationState(scale = startOffsetPercent, startX = startToIconsOffsetPx, startY = stayAtBottomOffsetPx)
