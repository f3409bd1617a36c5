package app.audioplayer.queue

import app.theme.MediaQueueItem

/**
 * Idle carries no queue. Default holds the current item id, whether smart-queue autoplay is on,
 * and the mixed manual and smart queue.
 */
sealed class QueueState {
    object Idle : QueueState()

    data class Default(
        val currentItemId: String,
        val sqAutoplay: Boolean,
        val queue: List<MediaQueueItem>
    ) :
        QueueState() {
        /** The queue controller's form: the queue manager's playing flag is the smart-queue autoplay it reports. */
        constructor(currentItemId: String, queue: List<MediaQueueItem>, isPlaying: Boolean) : this(currentItemId, isPlaying, queue)
    }
}
