/*
 * Renders the player's reaction row: up to three large reaction buttons, then an icon button that
 * asks for more reactions, centered across the full width. Reactions draws the per-emoji buttons
 * and reports only ids. ReactionsLayout adds the player source and forwards both kinds of click to
 * ReactionCallbacks.
 */
package reactions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.buttons.IconButton
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import com.pelmerel.R
import community.reactions.ui.LargeReactionButton
import community.reactions.ui.defaultLocal
import kotlinx.coroutines.launch
import reactions.Reaction
import reactions.ReactionSource

@Composable
private fun Reactions(
    reactions: List<Reaction>,
    onReactionSelected: (String) -> Unit,
) {
    val dimensions = DimensLocal.current
    val reactionState = defaultLocal.current
    Row {
        // Only the first three reactions are shown, in list order, so a list of five gives three
        // buttons and an empty list gives none. A click first records the emoji code in the local
        // reaction state when one is provided. It then reports the reaction's emojiId, not its
        // code.
        reactions.take(3).forEach { reaction ->
            LargeReactionButton(
                modifier = Modifier.padding(end = dimensions.size2x),
                emoji = reaction.emoji.code,
                count = reaction.count,
                onClick = {
                    reactionState?.addReaction(reaction.emoji.code)
                    onReactionSelected(reaction.emojiId)
                },
                background = AppColorsLocal.current.secondary.copy(alpha = 0.3f),
            )
        }
    }
}

@Composable
fun ReactionsLayout(
    modifier: Modifier = Modifier,
    reactions: List<Reaction>,
    callbacks: ReactionCallbacks
) {
    val dimensions = DimensLocal.current
    val scope = rememberCoroutineScope()
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row {
            // Every selection from this row is tagged with the PLAYER source.
            Reactions(
                reactions = reactions,
                onReactionSelected = { reactionId -> callbacks.onReactionSelected(reactionId, ReactionSource.PLAYER) }
            )

            // show more reactions
            IconButton(
                painter = painterResource(R.drawable.ic_reactions),
                contentDescription = stringResource(R.string.accessibilityOpenMoreReactions),
                onClick = {
                    scope.launch {
                        // This runs in a coroutine launched from the composition-bound scope, not
                        // directly in the click handler.
                        callbacks.onMoreClick()
                    }
                },
                modifier = Modifier.padding(start = dimensions.size2x),
                parameters = PlayerIconButtonParameters()
            )
        }
    }
}
