/*
 * Picks what the reactions area shows from the summary state. Once loaded with no reactions it
 * shows nothing, while loading it shows a blank placeholder, and otherwise it shows the reaction
 * row wired to the callbacks.
 */
package reactions.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import reactions.ReactionState

@Composable
fun CommunityReactions(
    state: PlayerReactionsUiState,
    callbacks: ReactionCallbacks,
    modifier: Modifier = Modifier
) {
    val reactionsSummaryState = state.summaryState
    // This check runs before the loading branch, so a loaded empty state takes no space at all.
    if (!reactionsSummaryState.isLoading && reactionsSummaryState.summary is ReactionState.EmptyReactionState) {
        // loaded without any reactions: render nothing
    } else if (reactionsSummaryState.isLoading) {
        EmptyReactions(modifier)
    } else if (reactionsSummaryState.summary is ReactionState.EmptyReactionState) {
        EmptyReactions(modifier)
    } else {
        ReactionsLayout(
            modifier = modifier,
            reactions = reactionsSummaryState.summary.reactions,
            callbacks = callbacks
        )
    }
}
