/*
 * Holds the combined player, comments and queue state together with a scroll-to-queue flag, plus a
 * shared default instance.
 */
package app.player6

import app.audioplayer.queue.QueueState
import app.comments.CommentsState
import app.events5.PlayerUiState

data class MediaState(
    val playerState: PlayerUiState,
    val commentsState: CommentsState,
    val queueState: QueueState,
    val scrollToQueue: Boolean
) {
    companion object {
        /**
         * Built by lazy on the first getDefault call, so every later call returns that same
         * instance.
         */
        private val defaultState = lazy {
            MediaState(
                playerState = PlayerUiState.Start(),
                commentsState = CommentsState.EmptyCommentsState,
                queueState = QueueState.Idle,
                scrollToQueue = false
            )
        }
        fun getDefault(): MediaState = defaultState.value
    }
}
