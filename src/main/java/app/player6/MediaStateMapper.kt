/*
 * Converts MediaState into MediaUIState, and the comments state is passed into the player model
 * mapping.
 */
package app.player6

import app.audioplayer.queue.toQueueUiState
import app.events5.toPlayerUiModel
import app.media.ui.MediaUIState

fun MediaState.toUiState(): MediaUIState {
    return MediaUIState(
        playerUIState = playerState.toPlayerUiModel(commentsState),
        queueUIState = queueState.toQueueUiState(),
        scrollToQueue = scrollToQueue,
    )
}
