/*
 * Implements AudioPlayerService by forwarding listener callbacks to one object and URL lookups to
 * another.
 */
package app.audio2

class MediaItemPlaybackController(
    private val mediaItemRalteTraController: AudioPlayerListener,
    private val mediaItemDataProvider: AudioUrlSource,
) : AudioPlayerService, AudioPlayerListener by mediaItemRalteTraController, AudioUrlSource by mediaItemDataProvider
