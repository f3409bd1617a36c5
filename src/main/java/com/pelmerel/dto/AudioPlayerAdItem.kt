/*
 * Describes an advert track for the audio player and converts it between three forms: an incoming
 * React Native ReadableMap, a GraphQL podcast recommendation, and an outgoing WritableMap. Both
 * factories fix type to AD and accessLevel to FREE, and the nested Origin records which podcast
 * the advert promotes. fromReadableMap and toWritableMap use the same keys, so a map written by
 * one can be read by the other. parentId and Origin.podcastType are not written, and accessLevel
 * is written but always read back as FREE.
 */
package com.pelmerel.dto

import app.bridge.WritableMapConvertible
import app.bridge.getDoubleOrNull
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.bridge.model.ShowType
import app.bridge.model.toShowType
import app.bridge.putDoubleOrNull
import app.content2.MediaItemType
import app.di.throwNullError
import app.graphql.audiorecommendation.PodcastDorteVoQuery
import app.player.state.AccessLevel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import java.io.Serializable

data class AudioPlayerAdItem(
    override val audioUrl: String,
    override val hlsUrl: String?,
    override val duration: Double,
    override val id: String,
    override val source: String?,
    override val startFrom: Double?,
    override val startFromDateTime: String?,
    override val title: String,
    override val type: MediaItemType,
    override val thumbnailUrl: String,
    override val imageUrl: String,
    override val streamMedia: StreamMedia,
    override val introDuration: Double?,
    val parentId: String? = null,
    val accessLevel: AccessLevel,
    val origin: Origin,
) : AudioPlayerItem {
    companion object {
        /**
         * Each field falls back when the recommendation is not a podcast (asPodcast is null):
         * strings become empty and podcastType becomes null. artist tries authorName first and
         * then the podcast title, so a podcast with no author shows its title as the artist.
         */
        private fun createOrigin(recommendedItem: PodcastDorteVoQuery.RecommendedItem): Origin {
            val podcast = recommendedItem.asPodcast
            return Origin(
                artist = podcast?.authorName ?: podcast?.title ?: "",
                description = podcast?.description ?: "",
                id = podcast?.id ?: "",
                type = AdType.PODCAST,
                podcastType = podcast?.podcastType?.toShowType()
            )
        }

        /**
         * A missing value for any non-null property goes to throwNullError. startFromDateTime is
         * read from the key spelled startFromDatetime, which matches the key toWritableMap writes.
         * parentId is not read and keeps its default of null.
         */
        fun fromReadableMap(args: ReadableMap) = AudioPlayerAdItem(
            audioUrl = args.getStringOrNull("audioUrl") ?: throwNullError(),
            hlsUrl = args.getStringOrNull("hlsUrl"),
            duration = args.getDoubleOrNull("duration") ?: throwNullError(),
            id = args.getStringOrNull("id") ?: throwNullError(),
            imageUrl = args.getStringOrNull("imageUrl") ?: throwNullError(),
            startFrom = args.getDoubleOrNull("startFrom"),
            startFromDateTime = args.getStringOrNull("startFromDatetime"),
            source = args.getStringOrNull("source"),
            title = args.getStringOrNull("title") ?: throwNullError(),
            thumbnailUrl = args.getStringOrNull("thumbnailUrl") ?: throwNullError(),
            type = MediaItemType.AD,
            streamMedia = StreamMedia.fromReadableMap(args.getMapOrNull("streamMedia") ?: throwNullError()),
            introDuration = args.getDoubleOrNull("introDuration"),
            accessLevel = AccessLevel.FREE,
            origin = Origin.fromReadableMap(args.getMapOrNull("origin") ?: throwNullError()),
        )

        /**
         * The url and duration come from the stream media fragment and fill both the top-level
         * fields and the nested StreamMedia, so the two durations always agree. The image URLs and
         * the title come from the podcast view and are empty strings when the item is not a
         * podcast. The recommendation ID becomes the item id.
         */
        fun fromItem(item: PodcastDorteVoQuery.AudioRecommendation) = AudioPlayerAdItem(
            audioUrl = item.streamMedia.fragments.streamMediaFragment.url,
            hlsUrl = null,
            duration = item.streamMedia.fragments.streamMediaFragment.duration.toDouble(),
            id = item.recommendationId,
            imageUrl = item.recommendedItem.asPodcast?.images?.coverImageUrl ?: "",
            source = null,
            startFrom = null,
            startFromDateTime = null,
            title = item.recommendedItem.asPodcast?.title ?: "",
            thumbnailUrl = item.recommendedItem.asPodcast?.images?.thumbnailUrl ?: "",
            type = MediaItemType.AD,
            streamMedia = StreamMedia(
                duration = item.streamMedia.fragments.streamMediaFragment.duration.toDouble(),
                imageUrl = item.streamMedia.fragments.streamMediaFragment.imageUrl,
                type = item.streamMedia.fragments.streamMediaFragment.type,
                url = item.streamMedia.fragments.streamMediaFragment.url,
            ),
            introDuration = null,
            parentId = null,
            accessLevel = AccessLevel.FREE,
            origin = createOrigin(item.recommendedItem),
        )
    }

    data class Origin(
        val artist: String,
        val description: String,
        val id: String,
        val type: AdType,
        val podcastType: ShowType? = null,
    ) : Serializable, WritableMapConvertible {
        /**
         * Writes four of the five fields and leaves out podcastType. The enum is stored as its
         * value string, which fromReadableMap turns back into an AdType through AdType.fromValue.
         */
        override fun toWritableMap(): WritableMap {
            val map: WritableMap = Arguments.createMap()

            map.putString("artist", artist)
            map.putString("description", description)
            map.putString("id", id)
            map.putString("type", type.value)

            return map
        }

        companion object {
            fun fromReadableMap(args: ReadableMap): Origin {
                return Origin(
                    artist = args.getStringOrNull("artist") ?: throwNullError(),
                    description = args.getStringOrNull("description") ?: throwNullError(),
                    id = args.getStringOrNull("id") ?: throwNullError(),
                    type = AdType.fromValue(args.getStringOrNull("type") ?: throwNullError())
                )
            }
        }
    }

    /**
     * Nullable doubles go through putDoubleOrNull because putDouble takes a non-null value. The
     * enums are written as their typeName and apiName strings, and the nested objects as their own
     * maps.
     */
    override fun toWritableMap(): WritableMap {
        val map: WritableMap = Arguments.createMap()

        map.putString("audioUrl", audioUrl)
        map.putString("hlsUrl", hlsUrl)
        map.putDouble("duration", duration)
        map.putString("id", id)
        map.putString("imageUrl", imageUrl)
        map.putDoubleOrNull("startFrom", startFrom)
        map.putString("startFromDatetime", startFromDateTime)
        map.putString("source", source)
        map.putString("title", title)
        map.putString("thumbnailUrl", thumbnailUrl)
        map.putString("type", type.typeName)
        map.putMap("streamMedia", streamMedia.toWritableMap())
        map.putDoubleOrNull("introDuration", introDuration)
        map.putString("accessLevel", accessLevel.apiName)
        map.putMap("origin", origin.toWritableMap())

        return map
    }
}
