/*
 * Converts between Media3 MediaItem and MediaMetadata and the app's AudioPlayerItem models,
 * keeping item fields in the metadata extras Bundle under MetadataKey keys. In one direction,
 * toMediaMetadata builds metadata for each subtype, and toMediaItem also attaches the item itself
 * as the tag. In the other direction, toAudioPlayerItem reads the extras back through the typed
 * getters and rebuilds the subtype named by the TYPE extra. Ad and intro items are recovered only
 * from that tag, so they come back only from a MediaItem whose tag holds them, as toMediaItem and
 * toMediaItemWithExtras set it.
 */
package app.playback3

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.exoplayer.offline.DownloadRequest
import app.bridge.toUri
import app.content2.MediaItemType
import app.di.throwNullError
import app.player.state.AccessLevel
import app.player.state.fromApiName
import com.pelmerel.app.news.models.NewsEpisodeSegment
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerIntroItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import com.pelmerel.dto.StreamMedia
import java.util.ArrayList

/**
 * Picks the URI by priority: the stream media URL when a STREAM_MEDIA bundle is present, then the
 * HLS URL, then the AUDIO_URL extra. For example, with no stream bundle but an HLS extra, the HLS
 * string is parsed and the audio URL is never read.
 */
fun MediaMetadata.getPlayableUri(): Uri =
    getStreamMedia()?.let { Uri.parse(it.url) } ?: getHlsUrl()?.let { Uri.parse(it) } ?: Uri.parse(getAudioUrl())

/**
 * When the AUDIO_URL extra or the whole extras bundle is missing, the result comes from
 * throwNullError() instead of null.
 */
fun MediaMetadata.getAudioUrl(): String =
    getStringValue(MetadataKey.AUDIO_URL)
        ?: throwNullError()

fun MediaMetadata.getHlsUrl(): String? =
    getStringValue(MetadataKey.HLS_URL)

/**
 * Returns null when the media id is blank or a required extra is missing. Every type needs a
 * duration, a TYPE that MediaItemType recognizes and a thumbnail; episodes and news episodes also
 * need a date time and podcast id, and audiobooks need a main color. The audio URL is read before
 * any of these checks.
 */
fun MediaItem.toAudioPlayerItem(): AudioPlayerItem? {
    if (mediaId.isBlank()) return null
    val metadata = mediaMetadata
    val audioUrl = metadata.getAudioUrl()
    val hlsUrl = metadata.getHlsUrl()
    // getDoubleValue goes through Bundle.getDouble, so an absent duration key reads as 0.0; this
    // return fires only when extras is null.
    val duration = metadata.getDoubleValue(MetadataKey.DURATION) ?: return null
    val source = metadata.getStringValue(MetadataKey.SOURCE)
    val startFrom = metadata.getDoubleValue(MetadataKey.START_FROM)
    val startFromDateTime = metadata.getStringValue(MetadataKey.START_FROM_DATE_TIME)
    // A null title or artwork goes through Kotlin's nullable toString, so a missing value becomes
    // the text "null" instead of failing; the artist, description and album title reads below work
    // the same way.
    val title = metadata.title.toString()
    val mediaType = MediaItemType.fromTypeName(metadata.getStringValue(MetadataKey.TYPE)) ?: return null
    val thumbnailUrl = metadata.getStringValue(MetadataKey.THUMBNAIL_URL) ?: return null
    val imageUrl = metadata.artworkUri.toString()
    val streamMedia = metadata.getStreamMedia()
    val introDuration = metadata.getDoubleValue(MetadataKey.INTRO_DURATION)
    // The raw TYPE string is compared with each typeName below to choose the subtype; mediaType
    // above holds the same value parsed to the enum.
    val type = metadata.getStringValue(MetadataKey.TYPE)

    return if (type == MediaItemType.EPISODE.typeName) {
        val artist = metadata.artist.toString()
        val description = metadata.description.toString()
        val dateTime = metadata.getStringValue(MetadataKey.EPISODE_DATETIME) ?: return null
        val evergreen = metadata.getBooleanValue(MetadataKey.EPISODE_EVERGREEN)
        val podcastId = metadata.getStringValue(MetadataKey.EPISODE_PODCAST_ID) ?: return null
        val podcastName = metadata.albumTitle.toString()
        // fromApiName receives null when the access level extra is absent.
        val accessLevel = AccessLevel.fromApiName(
            metadata.getStringValue(MetadataKey.EPISODE_ACCESS_LEVEL)
        )
        val premiumBadge = metadata.getBooleanValue(MetadataKey.EPISODE_PREMIUM_BADGE)
        AudioPlayerEpisodeItem(
            audioUrl,
            hlsUrl,
            duration,
            mediaId,
            source,
            startFrom,
            startFromDateTime,
            title,
            mediaType,
            thumbnailUrl,
            imageUrl,
            streamMedia,
            introDuration,
            artist,
            description,
            dateTime,
            evergreen,
            podcastId,
            podcastName,
            accessLevel,
            premiumBadge
        )
    } else if (type == MediaItemType.AUDIOBOOK.typeName) {
        val color = metadata.getStringValue(MetadataKey.AUDIOBOOK_MAIN_COLOR) ?: return null
        val authorName = metadata.artist.toString()
        val description = metadata.description.toString()
        val accessLevel = AccessLevel.fromApiName(
            metadata.getStringValue(MetadataKey.AUDIOBOOK_ACCESS_LEVEL)
        )
        AudioPlayerAudiobookItem(
            audioUrl,
            hlsUrl,
            duration,
            mediaId,
            source,
            startFrom,
            startFromDateTime,
            title,
            mediaType,
            thumbnailUrl,
            imageUrl,
            streamMedia,
            introDuration,
            color,
            authorName,
            description,
            accessLevel
        )
    } else if (type == MediaItemType.NEWS_EPISODE.typeName) {
        val artist = metadata.artist.toString()
        val description = metadata.description.toString()
        val dateTime = metadata.getStringValue(MetadataKey.EPISODE_DATETIME) ?: return null
        val evergreen = metadata.getBooleanValue(MetadataKey.EPISODE_EVERGREEN)
        val podcastId = metadata.getStringValue(MetadataKey.EPISODE_PODCAST_ID) ?: return null
        val podcastName = metadata.albumTitle.toString()
        val accessLevel = AccessLevel.fromApiName(
            metadata.getStringValue(MetadataKey.EPISODE_ACCESS_LEVEL)
        )
        val premiumBadge = metadata.getBooleanValue(MetadataKey.EPISODE_PREMIUM_BADGE)
        // A missing segments extra yields an empty list, so it never forces a null return.
        val segments = metadata.getSegments()
        AudioPlayerNewsEpisodeItem(
            audioUrl,
            hlsUrl,
            duration,
            mediaId,
            source,
            startFrom,
            startFromDateTime,
            title,
            mediaType,
            thumbnailUrl,
            imageUrl,
            streamMedia,
            introDuration,
            artist,
            description,
            dateTime,
            evergreen,
            podcastId,
            podcastName,
            accessLevel,
            premiumBadge,
            segments
        )
    } else if (type == MediaItemType.AD.typeName) {
        // Ads are not rebuilt from extras; the object attached as the local configuration tag is
        // returned, and a missing or differently typed tag gives null.
        this.localConfiguration?.tag as? AudioPlayerAdItem
    } else if (type == MediaItemType.AUDIO_INTRO.typeName) {
        // Intros follow the same tag rule as ads.
        this.localConfiguration?.tag as? AudioPlayerIntroItem
    } else {
        // Any recognized type other than these five also ends here.
        null
    }
}

/**
 * Construye un MediaItem a partir de una descarga, con la metadata completa del item.
 */
fun DownloadRequest.toMediaItemFromDownload(item: AudioPlayerItem): MediaItem {
    // The media id is the download id, and the URI, custom cache key and stream keys are copied
    // from the request, so the item uses the same key and streams the download used; only the
    // metadata comes from item.
    val metadata = item.toMediaMetadata()
    return MediaItem.Builder()
        .setRequestMetadata(MediaItem.RequestMetadata.Builder().setMediaUri(this.uri).build())
        .setMediaMetadata(metadata)
        .setMediaId(this.id)
        .setUri(this.uri)
        .setCustomCacheKey(this.customCacheKey)
        .setStreamKeys(this.streamKeys)
        .build()
}

/**
 * Bundle.getDouble returns 0.0 for an absent key, so defaultValue is used only when extras is
 * null; for example, extras without DURATION give 0.0, not null.
 */
fun MediaMetadata.getDoubleValue(metadataKey: MetadataKey, defaultValue: Double? = null): Double? {
    return extras?.getDouble(metadataKey.key) ?: defaultValue
}

/**
 * Null when extras is null, the key is absent or the stored value is not a String.
 */
fun MediaMetadata.getStringValue(metadataKey: MetadataKey): String? {
    return extras?.getString(metadataKey.key)
}

/** The same read for callers that pass the metadata as an argument. */
@JvmName("getStringValueOf")
fun getStringValue(metadata: MediaMetadata, key: MetadataKey): String? = metadata.getStringValue(key)

/**
 * The tag set to this item is what toAudioPlayerItem later reads back for ads and intros.
 */
fun AudioPlayerItem.toMediaItem(): MediaItem {
    val requestMetadata = MediaItem.RequestMetadata.Builder().setMediaUri(toUri()).build()
    val metadata = toMediaMetadata()
    return MediaItem.Builder()
        .setMediaId(id)
        .setMediaMetadata(metadata)
        .setRequestMetadata(requestMetadata)
        .setUri(toUri())
        .setTag(this)
        .build()
}

fun AudioPlayerItem.toMediaItemWithExtras(extras: Bundle?): MediaItem {
    val requestMetadata = MediaItem.RequestMetadata.Builder().setMediaUri(toUri()).build()
    val metadata = toMediaMetadata()
    // Null extras leave the result the same as toMediaItem.
    if (extras != null) {
        // The merge writes into the metadata's own extras bundle in place; if that metadata has no
        // extras bundle, the passed extras are not merged.
        metadata.extras?.putAll(extras)
        metadata.buildUpon().setExtras(metadata.extras).build()
    }
    return MediaItem.Builder()
        .setMediaId(id)
        .setMediaMetadata(metadata)
        .setRequestMetadata(requestMetadata)
        .setUri(toUri())
        .setTag(this)
        .build()
}

/**
 * The is checks run in order, and any item that is none of the three subtypes falls to the last
 * branch, which uses an empty artist and the generic extras bundle.
 */
fun AudioPlayerItem.toMediaMetadata(): MediaMetadata {
    val imageUri = Uri.parse(this.imageUrl)
    return if (this is AudioPlayerEpisodeItem) {
        MediaItemFactory.createMediaMetadata(
            title = title,
            isPlayable = true,
            mediaType = -1,
            subtitle = podcastName,
            artist = artist,
            albumTitle = description,
            artworkUri = imageUri,
            extras = AudioPlayerBundles.buildEpisodeBundle(this)
        )
    } else if (this is AudioPlayerAudiobookItem) {
        MediaItemFactory.createMediaMetadata(
            title = title,
            isPlayable = true,
            mediaType = -1,
            artist = authorName,
            albumTitle = description,
            artworkUri = imageUri,
            extras = AudioPlayerBundles.buildAudiobookBundle(this)
        )
    } else if (this is AudioPlayerNewsEpisodeItem) {
        MediaItemFactory.createMediaMetadata(
            title = title,
            isPlayable = true,
            mediaType = -1,
            subtitle = podcastName,
            artist = artist,
            albumTitle = description,
            artworkUri = imageUri,
            extras = AudioPlayerBundles.buildNewsEpisodeBundle(this)
        )
    } else {
        MediaItemFactory.createMediaMetadata(
            title = title,
            isPlayable = true,
            mediaType = -1,
            artist = "",
            artworkUri = imageUri,
            extras = AudioPlayerBundles.buildBundle(this)
        )
    }
}

fun MediaMetadata.getBundleValue(metadataKey: MetadataKey): Bundle? {
    return extras?.getBundle(metadataKey.key)
}

/**
 * Bundle.getBoolean gives false for an absent key, so defaultValue applies only when extras is
 * null.
 */
fun MediaMetadata.getBooleanValue(
    metadataKey: MetadataKey,
    defaultValue: Boolean? = null
): Boolean? {
    return extras?.getBoolean(metadataKey.key) ?: defaultValue
}

fun MediaMetadata.getSmartQueueStrategy(): String? {
    return getStringValue(MetadataKey.SMART_QUEUE_STRATEGY)
}

fun MediaMetadata.getMediaType(): MediaItemType? {
    return MediaItemType.fromTypeName(getStringValue(MetadataKey.TYPE))
}

/**
 * Null when the STREAM_MEDIA entry is absent or is not a Bundle.
 */
fun MediaMetadata.getStreamMedia(): StreamMedia? {
    return getBundleValue(MetadataKey.STREAM_MEDIA)?.let { StreamMedia.fromBundle(it) }
}

/**
 * Elements that are not Bundles are dropped; for example, a list holding two Bundles and a String
 * yields two segments. Missing extras, a missing key or a value that is not an ArrayList all give
 * an empty list.
 */
fun MediaMetadata.getSegments(): List<NewsEpisodeSegment> {
    val segments = (extras?.getSerializable(MetadataKey.SEGMENTS.key) as? ArrayList<*>)
        ?.filterIsInstance<Bundle>()
        ?.map { NewsEpisodeSegment.fromBundle(it) }
    return segments ?: emptyList()
}
