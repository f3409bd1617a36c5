package app.queue

import app.theme.MediaQueueItem
import app.theme.PlaylistAction
import kotlinx.coroutines.flow.SharedFlow

interface QueueStore {
    /** Empties this queue; the queue managers' name for [release]. */
    fun setEnabled(enabled: Boolean)

    fun release(enabled: Boolean = false) = setEnabled(enabled)

    /**
     * Linear scan that matches on the audio player item id.
     */
    fun containsItem(id: String): Boolean = items.any { it.audioPlayerItem.id == id }

    fun removeById(id: String)

    val items: List<MediaQueueItem>

    /** The actions that change this queue, as its collectors see them. */
    val queueStateFlow: SharedFlow<PlaylistAction>

    fun getFlowState(): SharedFlow<*> = queueStateFlow

    /** The queue manager's name for [queueStateFlow]. */
    fun actionEvents(): SharedFlow<PlaylistAction> = queueStateFlow
}
