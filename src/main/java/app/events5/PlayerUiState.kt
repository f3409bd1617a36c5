/*
 * Models the player screen's state as one of two immutable variants that share six sub-states.
 * Start gives every sub-state a default, so Start() alone is a valid initial state. Default must
 * be built with all six and also records the comment sheet mode. The with-functions in this
 * package replace sub-states by copying, and toPlayerUiModel renders only Default in full.
 */
package app.events5

import app.core.di.PlayerSeekbarState
import app.player2.PlayerToolbarState
import app.playback.state.AudioPrimaryActionBarState
import app.playback.state.PrimaryActionBarState
import app.player5.DescriptionState
import listener.PlayerReactionsState

sealed class PlayerUiState {

    abstract val playerToolbarState: PlayerToolbarState
    abstract val playerSeekbarState: PlayerSeekbarState
    abstract val primaryActionBarState: PrimaryActionBarState
    abstract val reactionsState: PlayerReactionsState
    abstract val descriptionState: DescriptionState
    abstract val mediaContentState: PlayerViewState

    data class Start(
        override val playerToolbarState: PlayerToolbarState = PlayerToolbarState.default(),
        override val playerSeekbarState: PlayerSeekbarState = PlayerSeekbarState.DEFAULT,
        override val primaryActionBarState: PrimaryActionBarState = AudioPrimaryActionBarState.getDefault(),
        override val reactionsState: PlayerReactionsState = PlayerReactionsState.initial,
        override val descriptionState: DescriptionState = DescriptionState.currentState,
        override val mediaContentState: PlayerViewState = PlayerViewState.Start()
    ) : PlayerUiState()
    /**
     * bottomSheetType defaults to CommentMode.NONE. Every with-function keeps it, since copy
     * leaves untouched any field it is not given.
     */
    data class Default(
        override val playerToolbarState: PlayerToolbarState,
        override val playerSeekbarState: PlayerSeekbarState,
        override val primaryActionBarState: PrimaryActionBarState,
        override val reactionsState: PlayerReactionsState,
        override val descriptionState: DescriptionState,
        override val mediaContentState: PlayerViewState,
        val bottomSheetType: CommentMode = CommentMode.NONE,
    ) : PlayerUiState()
}
