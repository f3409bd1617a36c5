/*
 * View state for the reactions summary. The default is one shared instance with an empty summary,
 * all reactions hidden and no loading.
 */
package app.reactions

import reactions.ReactionState
import reactions.ReactionState.EmptyReactionState

data class ReactionsSummaryState(
    val summary: ReactionState = EmptyReactionState(),
    val allReactionsVisible: Boolean = false,
    val loading: Boolean = false
) {
    companion object {
        val default get() = DEFAULT

        private val DEFAULT = ReactionsSummaryState()
    }
}
