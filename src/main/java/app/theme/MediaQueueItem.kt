/*
 * Pairs an audio item with its start offset, queue name, mode and optional strategy.
 */
package app.theme

import com.pelmerel.dto.AudioPlayerItem

data class MediaQueueItem(
    val audioPlayerItem: AudioPlayerItem,
    val startFrom: Long,
    val queueName: ThemeVariant,
    val queueType: QueueMode,
    val smartQueueStrategy: String? = null
)
