/*
 * Gives each shared sub-state of PlayerUiState a replace-one function, plus withStates to replace
 * all six at once. Each function matches on the variant and calls that variant's data-class copy,
 * so the result keeps its subtype and the receiver is left unchanged. A Default result also keeps
 * its bottomSheetType. Because each when is exhaustive over the sealed class, adding a new variant
 * will not compile until every function here handles it.
 */
package app.events5

import app.core.di.PlayerSeekbarState
import app.player2.PlayerToolbarState
import app.playback.state.PrimaryActionBarState
import app.player5.DescriptionState
import listener.PlayerReactionsState

/**
 * The copy call has to sit in each branch because copy belongs to the data classes, not to the
 * sealed parent. The smart cast in each branch is what makes it callable.
 */
fun PlayerUiState.withReactionsState(
    reactionsState: PlayerReactionsState,
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(reactionsState = reactionsState)
    is PlayerUiState.Start -> copy(reactionsState = reactionsState)
}

fun PlayerUiState.withPrimaryActionBarState(
    primaryActionBarState: PrimaryActionBarState,
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(primaryActionBarState = primaryActionBarState)
    is PlayerUiState.Start -> copy(primaryActionBarState = primaryActionBarState)
}

fun PlayerUiState.withPlayerSeekbarState(
    playerSeekbarState: PlayerSeekbarState,
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(playerSeekbarState = playerSeekbarState)
    is PlayerUiState.Start -> copy(playerSeekbarState = playerSeekbarState)
}

fun PlayerUiState.withPlayerToolbarState(
    playerToolbarState: PlayerToolbarState,
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(playerToolbarState = playerToolbarState)
    is PlayerUiState.Start -> copy(playerToolbarState = playerToolbarState)
}
/**
 * Replaces every shared field, so the only things carried over from the receiver are its variant
 * and, for Default, its bottomSheetType. A Start stays a Start even when all six states are given.
 */
fun PlayerUiState.withStates(
    playerToolbarState: PlayerToolbarState,
    playerSeekbarState: PlayerSeekbarState,
    primaryActionBarState: PrimaryActionBarState,
    reactionsState: PlayerReactionsState,
    descriptionState: DescriptionState,
    mediaContentState: PlayerViewState
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(
        playerToolbarState = playerToolbarState,
        playerSeekbarState = playerSeekbarState,
        primaryActionBarState = primaryActionBarState,
        reactionsState = reactionsState,
        descriptionState = descriptionState,
        mediaContentState = mediaContentState
    )
    is PlayerUiState.Start -> copy(
        playerToolbarState = playerToolbarState,
        playerSeekbarState = playerSeekbarState,
        primaryActionBarState = primaryActionBarState,
        reactionsState = reactionsState,
        descriptionState = descriptionState,
        mediaContentState = mediaContentState
    )
}

fun PlayerUiState.withDescriptionState(
    descriptionState: DescriptionState,
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(descriptionState = descriptionState)
    is PlayerUiState.Start -> copy(descriptionState = descriptionState)
}

fun PlayerUiState.withMediaContentState(
    mediaContentState: PlayerViewState,
): PlayerUiState = when (this) {
    is PlayerUiState.Default -> copy(mediaContentState = mediaContentState)
    is PlayerUiState.Start -> copy(mediaContentState = mediaContentState)
}
