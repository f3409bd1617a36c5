/*
 * Converts the player's internal screen state into the UI model. A Default state has each of its
 * sub-states run through its own converter, while any other state collapses to the UI model's
 * default.
 */
package app.events5

import app.comments.CommentsState
import app.core.di.toSeekbarModel
import app.playback.state.toUiState
import app.player.state3.PlayerUIState
import app.player2.toToolbarState
import app.player5.toPresentation
import listener.toUiState

fun PlayerUiState.toPlayerUiModel(commentsState: CommentsState): PlayerUIState {

    // Only Default carries bottomSheetType, so a Start state falls back to
    // PlayerUIState.default(), and the commentsState passed in is then not used.
    return if (this is PlayerUiState.Default) PlayerUIState(
        playerToolbarState = playerToolbarState.toToolbarState(),
        playerSeekbarState = playerSeekbarState.toSeekbarModel(),
        primaryActionBarState = primaryActionBarState.toUiState(
        ),
        reactionsState = reactionsState.toUiState(),
        descriptionState = descriptionState.toPresentation(),
        mediaContentState = mediaContentState.toReactionsUiState(reactionsState),
        commentsState = commentsState,
        commentMode = bottomSheetType,
    ) else PlayerUIState.default()
}
