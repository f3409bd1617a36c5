/*
 * Represents a news episode as an audio player item and converts it between a React Native bridge
 * map and a GraphQL episode result. toWritableMap and fromReadableMap use the same keys, so a
 * change to one key has to be made in both. Required keys missing from an incoming map go to
 * throwNullError. A failure while converting streamMedia is sent to Crashlytics and becomes null
 * rather than failing the whole item. fromNewsEpisode returns null when the episode, its stream
 * media or its stream URL is absent.
 */
package com.pelmerel.dto

import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.bridge.getBooleanOrNull
import app.bridge.getDoubleOrNull
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.bridge.putBooleanOrNull
import app.bridge.putDoubleOrNull
import app.bridge.toListOrNull
import app.bridge.toWritableMapArray
import app.content2.MediaItemType
import app.di.throwNullError
import app.graphql.adapters5.NewsEpisodeBase
import com.pelmerel.app.news.models.NewsEpisodeSegment
import app.player.state.AccessLevel
import app.player.state.fromApiName
import app.player.state.fromContentLevel

/**
 * The overriding properties come from AudioPlayerItem and the rest belong only to news episodes.
 * The type property is stored, but neither builder sets it to anything other than NEWS_EPISODE,
 * and toWritableMap does not read it.
 */
data class AudioPlayerNewsEpisodeItem(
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
    override val streamMedia: StreamMedia?,
    override val introDuration: Double?,

    val artist: String,
    val description: String?,
    val datetime: String,
    val evergreen: Boolean?,
    val podcastId: String,
    val podcastName: String,
    val accessLevel: AccessLevel,
    val premiumBadge: Boolean?,
    val segments: List<NewsEpisodeSegment>,
) : AudioPlayerItem {

    /**
     * Nullable strings go straight into putString. Nullable booleans and doubles go through the
     * OrNull helpers, since putBoolean and putDouble take non-null primitives.
     */
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("audioUrl", audioUrl)
        map.putString("hlsUrl", hlsUrl)
        map.putString("artist", artist)
        map.putDouble("duration", duration)
        map.putString("description", description)
        map.putString("datetime", datetime)
        map.putString("id", id)
        map.putString("imageUrl", imageUrl)
        map.putBooleanOrNull("evergreen", evergreen)
        map.putString("podcastId", podcastId)
        map.putString("podcastName", podcastName)
        // Written as apiName so that fromReadableMap can rebuild it through
        // AccessLevel.fromApiName.
        map.putString("accessLevel", accessLevel.apiName)
        map.putBooleanOrNull("premiumBadge", premiumBadge)
        map.putDoubleOrNull("startFrom", startFrom)
        // The key is spelled startFromDatetime with a lowercase t, unlike the property name.
        // fromReadableMap reads the same spelling, so rename both together.
        map.putString("startFromDatetime", startFromDateTime)
        map.putString("source", source)
        map.putString("title", title)
        // The constant is written here, not the type property, so JavaScript always sees a news
        // episode type.
        map.putString("type", MediaItemType.NEWS_EPISODE.typeName)
        map.putString("thumbnailUrl", thumbnailUrl)
        map.putArray("segments", segments.toWritableMapArray())
        // If streamMedia fails to convert, the exception is recorded and the key is set to null,
        // so the other fields are still returned.
        try {
            map.putMap("streamMedia", streamMedia?.toWritableMap())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            map.putMap("streamMedia", null)
        }
        map.putDoubleOrNull("introDuration", introDuration)
        return map
    }

    companion object {

        /**
         * Builds an item from a map sent by JavaScript. audioUrl, artist, datetime, duration, id,
         * imageUrl, podcastId, podcastName, title and thumbnailUrl are required; a missing one
         * goes to throwNullError. All other keys may be absent and become null. accessLevel passes
         * a possibly null string to fromApiName.
         */
        fun fromReadableMap(args: ReadableMap): AudioPlayerNewsEpisodeItem {
            val audioUrl = args.getStringOrNull("audioUrl") ?: throwNullError()
            val hlsUrl = args.getStringOrNull("hlsUrl")
            val artist = args.getStringOrNull("artist") ?: throwNullError()
            val datetime = args.getStringOrNull("datetime") ?: throwNullError()
            val description = args.getStringOrNull("description")
            val duration = args.getDoubleOrNull("duration") ?: throwNullError()
            val id = args.getStringOrNull("id") ?: throwNullError()
            val imageUrl = args.getStringOrNull("imageUrl") ?: throwNullError()
            val podcastId = args.getStringOrNull("podcastId") ?: throwNullError()
            val podcastName = args.getStringOrNull("podcastName") ?: throwNullError()
            val accessLevel = AccessLevel.fromApiName(args.getStringOrNull("accessLevel"))
            val startFrom = args.getDoubleOrNull("startFrom")
            val startFromDateTime = args.getStringOrNull("startFromDatetime")
            val source = args.getStringOrNull("source")
            val title = args.getStringOrNull("title") ?: throwNullError()
            val thumbnailUrl = args.getStringOrNull("thumbnailUrl") ?: throwNullError()
            val premiumBadge = args.getBooleanOrNull("premiumBadge")
            val evergreen = args.getBooleanOrNull("evergreen")
            // Any type key in the map is ignored.
            val type = MediaItemType.NEWS_EPISODE
            // If the key is absent, the result is null without logging. If it is present but fails
            // to parse, the exception is recorded and the item is still built with null
            // streamMedia.
            val streamMedia = args.getMapOrNull("streamMedia")?.let {
                try {
                    StreamMedia.fromReadableMap(it)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    null
                }
            }
            val introDuration = args.getDoubleOrNull("introDuration")
            // A missing or unconvertible array gives an empty list. Each element is cast to
            // Bundle, so an element of any other type throws ClassCastException and the whole
            // parse fails.
            val segments = args.getArray("segments")?.toListOrNull()?.map {
                NewsEpisodeSegment.fromBundle(it as Bundle)
            } ?: emptyList()

            return AudioPlayerNewsEpisodeItem(
                audioUrl = audioUrl,
                hlsUrl = hlsUrl,
                artist = artist,
                duration = duration,
                description = description,
                datetime = datetime,
                id = id,
                imageUrl = imageUrl,
                podcastId = podcastId,
                podcastName = podcastName,
                accessLevel = accessLevel,
                startFrom = startFrom,
                startFromDateTime = startFromDateTime,
                source = source,
                title = title,
                thumbnailUrl = thumbnailUrl,
                premiumBadge = premiumBadge,
                evergreen = evergreen,
                type = type,
                streamMedia = streamMedia,
                introDuration = introDuration,
                segments = segments,
            )
        }

        /**
         * Builds an item from GraphQL data, using the episodeBase fragment for the episode fields.
         * hlsUrl and source are always null on this path, because the GraphQL data is not read for
         * them.
         */
        fun fromNewsEpisode(newsEpisode: NewsEpisodeBase): AudioPlayerNewsEpisodeItem? {
            val e = newsEpisode.episode?.fragments?.episodeBase
            if (e != null) {
                val streamMedia = e.streamMedia
                if (streamMedia != null) {
                    val audioUrl = streamMedia.url
                    if (audioUrl != null) {
                        // duration comes from the stream media, not the episode. Segment duration
                        // and timestamp are converted with toLong for NewsEpisodeSegment.
                        return AudioPlayerNewsEpisodeItem(
                            audioUrl = audioUrl,
                            hlsUrl = null,
                            segments = newsEpisode.segments.map { NewsEpisodeSegment(
                                id = it.id,
                                duration = it.duration.toLong(),
                                title = it.title,
                                imageUrl = it.imageUrl,
                                timestamp = it.timestamp.toLong(),
                                articleTitle = it.articleTitle,
                                articleUrl = it.articleUrl,
                            ) },
                            accessLevel = AccessLevel.fromContentLevel(e.accessLevel),
                            artist = e.artist,
                            duration = streamMedia.duration.toDouble(),
                            description = e.description,
                            datetime = e.datetime,
                            id = e.id,
                            imageUrl = e.imageUrl,
                            evergreen = e.evergreen,
                            podcastId = e.podcastId,
                            podcastName = e.podcastName,
                            premiumBadge = e.premiumBadge,
                            startFrom = if (e.userProgress != null) e.userProgress!!.listenTime else 0.0,
                            startFromDateTime = if (e.userProgress != null) e.userProgress!!.lastListenDatetime else null,
                            source = null,
                            title = e.title,
                            thumbnailUrl = e.thumbnailUrl,
                            type = MediaItemType.NEWS_EPISODE,
                            streamMedia = try {
                                // The raw GraphQL stream media is converted a second time into the
                                // item's StreamMedia. A failure is recorded and null is stored,
                                // while audioUrl still holds streamMedia.url.
                                StreamMedia.fromEpisodeWithRepeatedProgressFragmentStreamMedia(streamMedia)
                            } catch (e: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                null
                            },
                            introDuration = e.introDuration,
                        )
                    }
                }
            }

            // Reached when the episode fragment, its streamMedia or the stream URL is null.
            return null
        }
    }
}
