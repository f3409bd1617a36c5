/*
 * Converts between Media3 media items and Cast queue items so that a Cast receiver's queue can
 * carry this app's audiobook, episode and news items. Going out, toMediaQueueItem copies the
 * display fields and artwork, and it picks a MIME type and content URL from the item's
 * AudioPlayerItem. It also serializes that AudioPlayerItem to JSON custom data with the injected
 * Gson. Coming back, toMediaItem parses the custom data into the matching AudioPlayerItem subclass
 * and rebuilds a MediaItem from it. It falls back to MediaItem.EMPTY when there is no custom data
 * or it cannot be parsed.
 */
package app.playback3

import androidx.media3.common.MediaItem
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import app.content2.MediaItemType
import app.model3.StreamMediaType
import org.json.JSONObject
import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MimeTypes

class CastQueueItemConverter(private val gson: Gson) : MediaItemConverter {

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        val mimeType = getMimeType(mediaItem)
        // An audio MIME type gives music-track metadata and anything else gives movie metadata;
        // for example, "application/x-mpegURL" for a video episode is not audio, so it becomes
        // MEDIA_TYPE_MOVIE.
        val castMediaMetadata = MediaMetadata(if (MimeTypes.isAudio(mimeType)) MediaMetadata.MEDIA_TYPE_MUSIC_TRACK else MediaMetadata.MEDIA_TYPE_MOVIE)

        mediaItem.mediaMetadata.title?.let {
            castMediaMetadata.putString(MediaMetadata.KEY_TITLE, it.toString())
        }
        mediaItem.mediaMetadata.artist?.let {
            castMediaMetadata.putString(MediaMetadata.KEY_ARTIST, it.toString())
        }
        mediaItem.mediaMetadata.albumTitle?.let {
            castMediaMetadata.putString(MediaMetadata.KEY_ALBUM_TITLE, it.toString())
        }
        // A null URL leaves the content URL unset below, so the receiver has only the media ID to
        // go on.
        val mediaUrl = getMediaUrl(mediaItem)
        mediaItem.mediaMetadata.artworkUri?.let {
            castMediaMetadata.addImage(WebImage(it))
        }

        // The media ID is the Cast content ID, and every item is sent as a buffered stream,
        // whether it is audio or video.
        val mediaInfo = MediaInfo.Builder(mediaItem.mediaId)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(mimeType)
            .setMetadata(castMediaMetadata)
        mediaUrl?.let {
            mediaInfo.setContentUrl(it)
        }
        // Custom data is attached only when the item maps to one of the three serializable
        // AudioPlayerItem subclasses.
        toJsonObject(mediaItem)?.let {
            mediaInfo.setCustomData(it)
        }
        return MediaQueueItem.Builder(mediaInfo.build()).build()
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        val mediaItemBuilder = androidx.media3.common.MediaMetadata.Builder()
        mediaQueueItem.media?.metadata?.let { metadata ->
            if (metadata.containsKey(MediaMetadata.KEY_TITLE)) {
                mediaItemBuilder.setTitle(metadata.getString(MediaMetadata.KEY_TITLE))
            }
            if (metadata.containsKey(MediaMetadata.KEY_ARTIST)) {
                mediaItemBuilder.setArtist(metadata.getString(MediaMetadata.KEY_ARTIST))
            }
            if (metadata.containsKey(MediaMetadata.KEY_ALBUM_TITLE)) {
                mediaItemBuilder.setAlbumTitle(metadata.getString(MediaMetadata.KEY_ALBUM_TITLE))
            }
            metadata.images.takeIf { it.isNotEmpty() }?.let {
                mediaItemBuilder.setArtworkUri(metadata.images[0].url)
            }
        }
        mediaQueueItem.media?.customData?.let {
            val audioPlayerItem = parseAudioPlayerItem(it)
            // Both a failed parse and a parsed item whose conversion yields null end as
            // MediaItem.EMPTY.
            return audioPlayerItem?.toMediaItem() ?: MediaItem.EMPTY
        }
        return MediaItem.EMPTY
    }

    private fun getMimeType(mediaItem: MediaItem): String {
        // Items without an AudioPlayerItem get the generic unknown-audio type.
        val audioPlayerItem = mediaItem.toAudioPlayerItem() ?: return "audio/x-unknown"
        // Only episodes are told apart by stream type: a video stream is sent as HLS and any other
        // episode as audio/mp4, while audiobooks and news episodes fall to audio/x-unknown.
        return when (audioPlayerItem.type) {
            MediaItemType.EPISODE ->
                if (audioPlayerItem.streamMedia?.type == StreamMediaType.VIDEO) "application/x-mpegURL" else "audio/mp4"
            else -> "audio/x-unknown"
        }
    }

    private fun getMediaUrl(mediaItem: MediaItem): String? {
        val audioPlayerItem = mediaItem.toAudioPlayerItem()
        return when {
            // Without an AudioPlayerItem, the URL comes from the MediaItem's own local
            // configuration URI, or is null if that is unset.
            audioPlayerItem == null -> mediaItem.localConfiguration?.uri?.toString()
            // Only episodes whose stream media is video use the stream URL; audio episodes,
            // audiobooks and news episodes all use audioUrl.
            audioPlayerItem.type == MediaItemType.EPISODE
                    && audioPlayerItem.streamMedia?.let { it.type == StreamMediaType.VIDEO } == true -> audioPlayerItem.streamMedia?.url
            else -> {
                audioPlayerItem.audioUrl
            }
        }
    }

    /**
     * Each branch serializes with the concrete class, so Gson writes that subclass's fields rather
     * than only those of the declared AudioPlayerItem type.
     */
    private fun toJsonObject(mediaItem: MediaItem): JSONObject? {
        return mediaItem.toAudioPlayerItem()?.let { audioPlayerItem ->
            return@let when (audioPlayerItem) {
                is AudioPlayerEpisodeItem -> JSONObject(gson.toJson(audioPlayerItem, AudioPlayerEpisodeItem::class.java))
                is AudioPlayerAudiobookItem -> JSONObject(gson.toJson(audioPlayerItem, AudioPlayerAudiobookItem::class.java))
                is AudioPlayerNewsEpisodeItem -> JSONObject(gson.toJson(audioPlayerItem, AudioPlayerNewsEpisodeItem::class.java))
                else -> null
            }
        }
    }

    private fun parseAudioPlayerItem(json: JSONObject): AudioPlayerItem? {
        return try {
            // The JSON is first read as an episode only to learn its type; it is then re-read as
            // the class for that type. For example, type AUDIOBOOK is parsed twice, the second
            // time as AudioPlayerAudiobookItem, while an unlisted type keeps the episode-shaped
            // result.
            var audioPlayerItem: AudioPlayerItem = gson.fromJson(json.toString(), AudioPlayerEpisodeItem::class.java)
            when (audioPlayerItem.type) {
                MediaItemType.AUDIOBOOK -> audioPlayerItem = gson.fromJson(json.toString(), AudioPlayerAudiobookItem::class.java)
                MediaItemType.EPISODE -> audioPlayerItem = gson.fromJson(json.toString(), AudioPlayerEpisodeItem::class.java)
                MediaItemType.NEWS_EPISODE -> audioPlayerItem =
                    gson.fromJson(json.toString(), AudioPlayerNewsEpisodeItem::class.java)
                else -> {}
            }
            audioPlayerItem
        } catch (e: JsonSyntaxException) {
            // Only JSON syntax errors are caught; they are reported to Crashlytics, and the null
            // return makes toMediaItem produce MediaItem.EMPTY.
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}
