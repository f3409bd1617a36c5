/*
 * Builds Media3 MediaItems and their metadata from plain values, for callers that describe
 * browsable or playable content. createMediaItem wraps createMediaMetadata and also sets the media
 * ID, an optional cache key and the media URI.
 */
package app.playback3

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

internal object MediaItemFactory {

    fun createMediaItem(
        title: String,
        mediaId: String,
        isPlayable: Boolean,
        mediaType: Int,
        subtitle: String? = null,
        artist: String? = null,
        albumTitle: String? = null,
        mediaUri: Uri? = null,
        artworkUri: Uri? = null,
        extras: Bundle? = null,
        customCacheKey: String? = null
    ): MediaItem {
        // The same media URI goes into both the request metadata and the playback URI, so the item
        // can be played directly and can also be resolved again by a session that only sees the
        // request metadata.
        return MediaItem.Builder()
            .setMediaId(mediaId)
            .setMediaMetadata(
                createMediaMetadata(
                    title,
                    isPlayable,
                    mediaType,
                    subtitle,
                    artist,
                    albumTitle,
                    artworkUri,
                    extras
                )
            )
            .setCustomCacheKey(customCacheKey)
            .setRequestMetadata(
                MediaItem.RequestMetadata.Builder()
                    .setMediaUri(mediaUri)
                    .build()
            )
            .setUri(mediaUri)
            .build()
    }

    /**
     * The mediaType value is stored as the metadata folder type. The text fields are not stored
     * under keys of the same name: subtitle fills the album title and albumTitle fills the
     * description.
     */
    fun createMediaMetadata(
        title: String,
        isPlayable: Boolean,
        mediaType: Int,
        subtitle: String? = null,
        artist: String? = null,
        albumTitle: String? = null,
        artworkUri: Uri? = null,
        extras: Bundle? = null
    ): MediaMetadata {
        return MediaMetadata.Builder()
            .setAlbumTitle(subtitle)
            .setTitle(title)
            .setArtist(artist)
            .setDescription(albumTitle)
            .setFolderType(mediaType)
            .setIsPlayable(isPlayable)
            .setArtworkUri(artworkUri)
            .setExtras(extras)
            .build()
    }
}
