package app.player.mediaitem

import app.audio2.AudioPlayerListener
import app.audio2.AudioUrlSource
import app.audio2.MediaItemPlaybackController

// The media item's parts under the names the object graph's player module provides them by.

/** Finds the stream or signed URL of an item. */
typealias MediaItemDataProvider = AudioUrlSource

/** Marks an item as played when its playback changes. */
typealias MediaItemRalteTraController = AudioPlayerListener

fun MediaItemPlaybackControllerImpl(
    ralteTraController: MediaItemRalteTraController,
    mediaItemDataProvider: MediaItemDataProvider,
): MediaItemPlaybackController = MediaItemPlaybackController(ralteTraController, mediaItemDataProvider)
