package app.playback3

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

// The media item readers called as plain functions (the pre-roll coordinator and the intro tracker).

fun getMediaType(metadata: MediaMetadata) = metadata.getMediaType()

fun getSmartQueueStrategy(metadata: MediaMetadata) = metadata.getSmartQueueStrategy()

fun toAudioPlayerItem(item: MediaItem) = item.toAudioPlayerItem()
