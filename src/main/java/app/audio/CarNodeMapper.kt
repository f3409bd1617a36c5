@file:JvmName("CarNodeMapper")

package app.audio

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.playback3.toMediaItem

/**
 * Always a new Bundle, left empty unless the item reports isPlayable.
 */
private fun createExtras(
    item: AudioItem
): Bundle = Bundle().apply {
    if (item.isPlayable) {
        // Shows the browsable children as a grid.
        putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
    }
}

// Folder type: 0 for folders, -1 (none) for everything else.
private fun toFlags(type: AudioItem.ItemType) = when (type) {
    AudioItem.ItemType.FOLDER -> 0
    AudioItem.ItemType.PLAYABLE_ITEM -> -1
    AudioItem.ItemType.UNKNOWN -> -1
}

/**
 * Creates a [MediaItem] for this [AudioItem], using its player item when one is set.
 */
fun AudioItem.toMediaItem(): MediaItem {
    // When a player item is set, its conversion is returned as is and no fields below are read.
    val playerItem = this.playerItem?.toMediaItem()
    if (playerItem != null) return playerItem

    val mediaDescription = MediaItem.RequestMetadata.Builder()
        .setMediaUri(Uri.parse(path))
        .build()

    // artist holds the cover URL, so it is parsed as the artwork URI.
    val mediaMetadata = MediaMetadata.Builder()
        .setTitle(title)
        .setFolderType(toFlags(type))
        .setIsPlayable(type == AudioItem.ItemType.PLAYABLE_ITEM)
        .setArtworkUri(android.net.Uri.parse(artist))
        .setSubtitle(subtitle)
        .setExtras(createExtras(this))
        .build()

    // The same path is parsed again here and in the request metadata, so both carry one URI.
    return MediaItem.Builder()
        .setMediaId(id)
        .setMediaMetadata(mediaMetadata)
        .setRequestMetadata(mediaDescription)
        .setUri(Uri.parse(path))
        .build()
}
