/*
 * Wraps an audio item with its own id, float position and origin string.
 */
package app.theme

import com.pelmerel.dto.AudioPlayerItem

data class PlayerQueueItem(
    val id: String,
    val position: Float,
    val item: AudioPlayerItem,
    val origin: String,
)
