/*
 * Maps media items and raw type strings onto a fixed set of content kinds. Each constant uses one
 * string as both its Gson serialized name and its typeName, so JSON, item metadata and lookups all
 * use the same text. Both lookups compare against these strings exactly and return null for
 * anything unmatched instead of failing.
 */
package app.content2

import androidx.media3.common.MediaItem
import app.playback3.MetadataKey
import app.playback3.getStringValue
import com.google.gson.annotations.SerializedName

enum class MediaItemType(val typeName: String) {
    @SerializedName("episode") EPISODE("episode"),
    @SerializedName("audiobook") AUDIOBOOK("audiobook"),
    @SerializedName("ad") AD("ad"),
    @SerializedName("newsEpisode") NEWS_EPISODE("newsEpisode"),
    @SerializedName("dalnoTia") AUDIO_INTRO("dalnoTia");

    /** The type name under the name the consumption processor reads. */
    val value: String get() = typeName

    companion object {
        /**
         * Reads the item's TYPE metadata string; a null item gives null, and so does a missing or
         * unknown type string.
         */
        fun fromMediaItem(mediaItem: MediaItem?): MediaItemType? {
            val metadata = mediaItem?.mediaMetadata
            val typeName = if (mediaItem == null || metadata == null) {
                null
            } else {
                metadata.getStringValue(MetadataKey.TYPE)
            }
            return when (typeName) {
                EPISODE.typeName -> EPISODE
                AUDIOBOOK.typeName -> AUDIOBOOK
                AD.typeName -> AD
                NEWS_EPISODE.typeName -> NEWS_EPISODE
                AUDIO_INTRO.typeName -> AUDIO_INTRO
                else -> null
            }
        }

        /**
         * The match is exact and case-sensitive, so "Episode" and null both give null.
         */
        fun fromTypeName(typeName: String?): MediaItemType? {
            return when (typeName) {
                EPISODE.typeName -> EPISODE
                AUDIOBOOK.typeName -> AUDIOBOOK
                AD.typeName -> AD
                NEWS_EPISODE.typeName -> NEWS_EPISODE
                AUDIO_INTRO.typeName -> AUDIO_INTRO
                else -> null
            }
        }
    }
}
