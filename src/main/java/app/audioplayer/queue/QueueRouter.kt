package app.audioplayer.queue

import com.pelmerel.dto.AudioPlayerItem

/** Where the queue sends a listener who picks one of its items. */
interface QueueRouter {
    fun onItemClick(item: AudioPlayerItem)

    /** The queue controller's name for the same pick. */
    fun openItem(item: AudioPlayerItem) = onItemClick(item)
}
