package app.events5

import app.comments.CommentsState
import app.media.actionbar.BaseActionBarState
import app.media.description.DescriptionUIState
import app.player.toolbar.ToolbarUIState
import app.seekbar.ui.SeekbarUiState
import media.carousel.ui.CarouselState
import reactions.ui.PlayerReactionsUiState

/** The player's UI model built under the names the state mapper passes its parts by. */
internal fun PlayerUIState(
    playerToolbarState: ToolbarUIState,
    playerSeekbarState: SeekbarUiState,
    primaryActionBarState: BaseActionBarState,
    reactionsState: PlayerReactionsUiState,
    descriptionState: DescriptionUIState,
    mediaContentState: CarouselState,
    commentsState: CommentsState,
    commentMode: CommentMode,
) = app.player.state3.PlayerUIState(
    playerToolbarState, playerSeekbarState, primaryActionBarState, reactionsState,
    descriptionState, mediaContentState, commentsState, commentMode,
)
