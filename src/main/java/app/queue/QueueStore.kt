package app.queue

import app.theme.MediaQueueItem2
import kotlinx.coroutines.flow.SharedFlow

interface QueueStore {
    fun release(enabled: Boolean = false)

    /**
     * Linear scan that matches on the audio player item id.
     */
    fun containsItem(id: String): Boolean = items.any { it.audioPlayerItem.id == id }

    fun removeById(id: String)

    val items: List<MediaQueueItem2>

    fun getFlowState(): SharedFlow<*>
}
