/*
 * Turns audio player items into Android Bundles. The build functions add type-specific metadata,
 * keyed by MetadataKey, on top of a shared base from buildBaseBundle. The to functions produce
 * small bundles that hold only an id and a literal type name.
 */
package app.playback3

import android.os.Bundle
import com.facebook.react.bridge.Arguments
import app.bridge.toArrayList
import app.bridge.toBundle
import app.bridge.toWritableMapArray
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import app.playback3.MetadataKey.*

object AudioPlayerBundles {
    fun buildBundle(item: AudioPlayerItem): Bundle = buildBaseBundle(item)

    fun buildEpisodeBundle(item: AudioPlayerEpisodeItem): Bundle = item.run { buildBaseBundle(this).apply {
        putString(EPISODE_DATETIME.key, datetime)
        // Nullable flags are written only when set, so an absent key is distinct from false.
        evergreen?.let { putBoolean(EPISODE_EVERGREEN.key, it) }
        putString(EPISODE_PODCAST_ID.key, podcastId)
        putString(EPISODE_PODCAST_NAME.key, podcastName)
        putString(EPISODE_ACCESS_LEVEL.key, accessLevel.apiName)
        premiumBadge?.let { putBoolean(EPISODE_PREMIUM_BADGE.key, it) }
    } }

    fun buildNewsEpisodeBundle(item: AudioPlayerNewsEpisodeItem): Bundle = item.run { buildBaseBundle(this).apply {
        putString(EPISODE_DATETIME.key, datetime)
        evergreen?.let { putBoolean(EPISODE_EVERGREEN.key, it) }
        putString(EPISODE_PODCAST_ID.key, podcastId)
        putString(EPISODE_PODCAST_NAME.key, podcastName)
        putString(EPISODE_ACCESS_LEVEL.key, accessLevel.apiName)
        premiumBadge?.let { putBoolean(EPISODE_PREMIUM_BADGE.key, it) }
        // Segments become a writable map array, then a list through Arguments.toList, and are
        // stored as a Serializable.
        putSerializable(SEGMENTS.key, Arguments.toList(segments
            .toWritableMapArray()))
    } }

    fun buildAudiobookBundle(item: AudioPlayerAudiobookItem): Bundle = item.run { buildBaseBundle(this).apply {
        putString(AUDIOBOOK_MAIN_COLOR.key, mainColor)
        putString(AUDIOBOOK_ACCESS_LEVEL.key, accessLevel.apiName)
    } }

    private fun buildBaseBundle(item: AudioPlayerItem): Bundle = Bundle().apply {
        putString(AUDIO_URL.key, item.audioUrl)
        putString(HLS_URL.key, item.hlsUrl)
        putDouble(DURATION.key, item.duration)
        putString(SOURCE.key, item.source)
        // A null startFrom or introDuration leaves its key out; the numbers are widened to Double
        // before they are stored.
        item.startFrom?.toDouble()?.let { putDouble(START_FROM.key, it) }
        putString(TYPE.key, item.type.typeName)
        putString(THUMBNAIL_URL.key, item.thumbnailUrl)
        // A missing streamMedia stores a null Bundle under the key rather than omitting the key.
        putBundle(STREAM_MEDIA.key, item.streamMedia?.toWritableMap()?.toBundle())
        item.introDuration?.toDouble()?.let { putDouble(INTRO_DURATION.key, it) }
    }

    // The id entry carries podcastId and authorName carries podcastName.
    fun toEpisodeBundle(item: AudioPlayerEpisodeItem): Bundle = item.run { Bundle().apply {
        putString("id", podcastId)
        putString("coverImageUrl", imageUrl)
        putString("authorName", podcastName)
        putString("type", "EPISODE")
    } }

    fun toAudiobookBundle(item: AudioPlayerAudiobookItem): Bundle = item.run { Bundle().apply {
        putString("id", id)
        putString("type", "AUDIOBOOK")
    } }

    // Unlike toEpisodeBundle, the news episode and audiobook versions use the item's own id.
    fun toNewsEpisodeBundle(item: AudioPlayerNewsEpisodeItem): Bundle = item.run { Bundle().apply {
        putString("id", id)
        putString("type", "NEWS_EPISODE")
    } }
}
