/*
 * Holds the whole player screen's UI state as one immutable value with one field per section. It
 * also supplies a shared default where every section starts from its own default, comments are
 * empty and no bottom sheet is shown.
 */
package app.player.state3

import app.comments.CommentsState
import app.events5.CommentMode
import app.media.actionbar.BaseActionBarState
import app.media.actionbar.DefaultPrimaryActionBarUiState
import app.media.description.DescriptionUIState
import app.player.toolbar.ToolbarUIState
import app.seekbar.ui.SeekbarUiState
import media.carousel.ui.CarouselState
import reactions.ui.PlayerReactionsUiState

data class PlayerUIState(
    val toolbarUIState: ToolbarUIState,
    val seekbarUIState: SeekbarUiState,
    val primaryActionBarUIState: BaseActionBarState,
    val reactionsState: PlayerReactionsUiState,
    val descriptionUIState: DescriptionUIState,
    val mediaContentState: CarouselState,
    val commentsState: CommentsState,
    val bottomSheetType: CommentMode
) {
    companion object {
        /**
         * Built on the first default() call and reused afterwards, so every caller gets the same
         * instance. Being internal, it can also be checked within the module for whether it has
         * been built yet.
         */
        internal val defaultStateLazy = lazy {
            PlayerUIState(
                toolbarUIState = ToolbarUIState.default,
                seekbarUIState = SeekbarUiState.defaultState,
                primaryActionBarUIState = DefaultPrimaryActionBarUiState.defaultState,
                reactionsState = PlayerReactionsUiState.default,
                descriptionUIState = DescriptionUIState.default,
                mediaContentState = CarouselState.CarouselUIState.default,
                commentsState = CommentsState.EmptyCommentsState,
                bottomSheetType = CommentMode.NONE
            )
        }

        fun default() = defaultStateLazy.value
    }
}
