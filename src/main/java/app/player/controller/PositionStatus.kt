/*
 * Holds an item's playback position and duration, where -1 means unset; isPlayable needs both set
 * and non-blank ids.
 */
package app.player.controller

import androidx.media3.common.MediaItem

data class PositionStatus(
    val itemId: String,
    var position: Long = -1,
    var duration: Long = -1,
    val mediaItem: MediaItem
) {
    fun isPlayable(): Boolean {
        return this.duration != -1L &&
                this.position != -1L &&
                itemId.isNotBlank() && mediaItem.mediaId.isNotBlank()
    }
}
