package app.media.ui

import androidx.compose.runtime.Composable
import androidx.media3.common.Player
import app.player.state3.PlayerUIState

// The portrait and landscape players under the forms the media fragment calls them by.

/** The portrait player; its third argument hands the video player to the carousel. */
@Composable
internal fun MediaPlayerPortrait(
    stateProvider: () -> MediaUIState,
    listener: PlayerCallbacks,
    bufferStateProvider: () -> Player?,
) = MediaPlayerPortrait(mediaStateProvider = stateProvider, mediaCallbacks = listener, onClose = bufferStateProvider)

@Composable
internal fun showMediaPlayerLandscape(
    playerProvider: () -> Player?,
    stateProvider: () -> PlayerUIState,
    callbacks: PlayerCallbacks,
) = MediaPlayerLandscape(playerProvider = playerProvider, playerStateProvider = stateProvider, playerCallbacks = callbacks)

/** A queue row dragged by [indexOffset] places. */
internal fun PlayerCallbacks.onItemMoved(id: String, indexOffset: Int) = moveItem(id, indexOffset)

/** The player's actions as the sheet preview implements them (every member has a default). */
typealias MediaPlayerActions = PlayerCallbacks

/** The player's state under the argument names the sheet preview builds it by. */
internal operator fun MediaUIState.Companion.invoke(playerConfig: PlayerUIState, queueUiState: app.queue.ui.QueueUIState, isExpanded: Boolean) =
    MediaUIState(playerUIState = playerConfig, queueUIState = queueUiState, scrollToQueue = isExpanded)

/** The portrait player under the argument names the sheet preview passes. */
@Composable
internal fun MediaPlayerPortrait(createMediaState: () -> MediaUIState, configs: PlayerCallbacks) =
    MediaPlayerPortrait(mediaStateProvider = createMediaState, mediaCallbacks = configs)
