package app.util

import androidx.media3.common.MediaItem
import androidx.media3.common.Player

object MediaItemsExtractor {
    /**
     * Collects getMediaItemAt(i) for each index below mediaItemCount; empty when it is 0.
     */
    fun Player.toList(): List<MediaItem> {
        val items = ArrayList<MediaItem>()
        for (i in 0 until mediaItemCount) {
            items.add(getMediaItemAt(i))
        }
        return items
    }
}
