/*
 * Pairs the reactions summary with the video-reactions expansion flag; initial starts with the
 * default summary and expanded set to true.
 */
package listener

import app.reactions.ReactionsSummaryState

data class PlayerReactionsState(
    val summaryState: ReactionsSummaryState,
    val videoReactionsExpanded: Boolean,
) {

    companion object {
        val initial: PlayerReactionsState = PlayerReactionsState(
            summaryState = ReactionsSummaryState.default,
            videoReactionsExpanded = true,
        )
    }
}
