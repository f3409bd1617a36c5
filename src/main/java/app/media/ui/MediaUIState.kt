/*
 * Holds the combined player and queue state for the media screen, with one shared default built on
 * first access.
 */
package app.media.ui

import app.player.state3.PlayerUIState
import app.queue.ui.QueueUIState

data class MediaUIState(
    val playerUIState: PlayerUIState,
    val queueUIState: QueueUIState,
    val scrollToQueue: Boolean
) {
    companion object {
        private val defaultInstance: Lazy<MediaUIState> =
            lazy {
                MediaUIState(
                    PlayerUIState.default(),
                    QueueUIState.default,
                    false
                )
            }

        /**
         * Every read returns the same lazily created default.
         */
        val instance: MediaUIState get() = defaultInstance.value
    }
}
