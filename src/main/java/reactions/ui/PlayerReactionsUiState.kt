/*
 * Holds the reactions summary state plus an expanded flag, with equality and hashing over both
 * fields. Two instances with equal values compare and hash alike.
 */
package reactions.ui

import app.reactions.ReactionsSummaryState

class PlayerReactionsUiState(
    val summaryState: ReactionsSummaryState,
    private val videoReactionsExpanded: Boolean
) {
    companion object {
        /**
         * The default pairs the default summary with the expanded flag set to true.
         */
        val default: PlayerReactionsUiState = PlayerReactionsUiState(
            ReactionsSummaryState.default,
            true
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerReactionsUiState) return false

        if (summaryState != other.summaryState) return false
        if (videoReactionsExpanded != other.videoReactionsExpanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = summaryState.hashCode()
        // Fields are combined with the usual 31 multiplier, consistent with equals, so equal
        // states share one hash.
        result = 31 * result + videoReactionsExpanded.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerReactionsUIState(summaryState=$summaryState, videoReactionsExpanded=$videoReactionsExpanded)"
    }


}
