/*
 * Maps both fields into PlayerReactionsUiState, passed by position in declaration order.
 */
package listener

import reactions.ui.PlayerReactionsUiState

fun PlayerReactionsState.toUiState(): PlayerReactionsUiState =
    PlayerReactionsUiState(summaryState, videoReactionsExpanded)
