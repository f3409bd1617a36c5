/*
 * Maps view-model state objects to carousel and follow UI states by type checks and field-by-field
 * copying.
 */
package app.events5

import app.player.state3.FollowUIState
import listener.PlayerReactionsState
import media.carousel.ui.CarouselState

/**
 * Anything that is neither a PlayerState nor a PlayerLaunchState gets the carousel default.
 */
fun PlayerViewState.toReactionsUiState(reactionsState: PlayerReactionsState): CarouselState {
    return when (this) {
        is PlayerState -> toCarouselUiState(reactionsState)
        is PlayerLaunchState -> toUiState()
        else -> CarouselState.CarouselUIState.default
    }
}

fun PlayerViewState.FollowInfo.toFollowUiState(): FollowUIState {
    return with(this) {
        FollowUIState(
            isFollowButtonEnabled = isFollowButtonEnabled,
            isFollowButtonVisible = isFollowButtonVisible,
            followed = followed
        )
    }
}
