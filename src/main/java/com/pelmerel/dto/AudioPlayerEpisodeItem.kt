/*
 * Turns podcast episode data into one playable item and back into a React Native bridge map. It
 * can build the item from a bridge map or from either of two GraphQL episode fragment shapes.
 * Required fields missing from the bridge map or the feed fragment are sent to throwNullError,
 * while optional ones stay null. Errors while handling the nested stream media are recorded to
 * Crashlytics and become null, so the rest of the episode still loads or serializes. The bridge
 * keys match in both directions, so a map written by toWritableMap can be read back by
 * fromReadableMap.
 */
package com.pelmerel.dto

import app.player.state.AccessLevel
import app.player.state.fromApiName
import app.player.state.fromContentLevel
import app.bridge.getBooleanOrNull
import app.bridge.getDoubleOrNull
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.bridge.putBooleanOrNull
import app.bridge.putDoubleOrNull
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.content2.MediaItemType
import app.graphql.adapters5.EpisodeBase
import app.graphql.adapters5.PodcastEpisodeGraphqlFragment
import app.di.throwNullError

/**
 * Each factory below sets type to EPISODE, whatever the input says, and toWritableMap writes
 * EPISODE no matter what this field holds.
 */
data class AudioPlayerEpisodeItem(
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
) : AudioPlayerItem {

    companion object {
        /**
         * Keys read with throwNullError are required; the rest may be absent. The accessLevel
         * string is passed on even when null, so fromApiName decides how a missing level is
         * handled. The start time is read from the key "startFromDatetime" with a lowercase t, the
         * same key toWritableMap writes.
         */
        fun fromReadableMap(args: ReadableMap): AudioPlayerEpisodeItem =
            AudioPlayerEpisodeItem(
                audioUrl = args.getStringOrNull("audioUrl") ?: throwNullError(),
                hlsUrl = args.getStringOrNull("hlsUrl"),
                artist = args.getStringOrNull("artist") ?: throwNullError(),
                datetime = args.getStringOrNull("datetime") ?: throwNullError(),
                description = args.getStringOrNull("description"),
                duration = args.getDoubleOrNull("duration") ?: throwNullError(),
                id = args.getStringOrNull("id") ?: throwNullError(),
                imageUrl = args.getStringOrNull("imageUrl") ?: throwNullError(),
                podcastId = args.getStringOrNull("podcastId") ?: throwNullError(),
                podcastName = args.getStringOrNull("podcastName") ?: throwNullError(),
                accessLevel = AccessLevel.fromApiName(args.getStringOrNull("accessLevel")),
                startFrom = args.getDoubleOrNull("startFrom"),
                startFromDateTime = args.getStringOrNull("startFromDatetime"),
                source = args.getStringOrNull("source"),
                title = args.getStringOrNull("title") ?: throwNullError(),
                thumbnailUrl = args.getStringOrNull("thumbnailUrl") ?: throwNullError(),
                premiumBadge = args.getBooleanOrNull("premiumBadge"),
                evergreen = args.getBooleanOrNull("evergreen"),
                type = MediaItemType.EPISODE,
                streamMedia = args.getMapOrNull("streamMedia")?.let {
                    // A missing streamMedia map gives null without parsing; a present but
                    // malformed map is recorded and also gives null, instead of failing the whole
                    // episode.
                    try {
                        StreamMedia.fromReadableMap(it)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        null
                    }
                },
                introDuration = args.getDoubleOrNull("introDuration"),
            )

        /**
         * Both audioUrl and hlsUrl take the stream media URL, and the integer duration is widened
         * to Double. When the caller omits source it is an empty string, not null. startFrom and
         * startFromDateTime are null when the fragment has no userProgress.
         */
        fun fromGraphqlEpisode(graphqlFragment: EpisodeBase, source: String? = "") = AudioPlayerEpisodeItem(
            audioUrl = graphqlFragment.streamMedia.url,
            hlsUrl = graphqlFragment.streamMedia.url,
            duration = graphqlFragment.streamMedia.duration.toDouble(),
            id = graphqlFragment.id,
            startFrom = graphqlFragment.userProgress?.listenTime,
            startFromDateTime = graphqlFragment.userProgress?.lastListenDatetime,
            source = source,
            title = graphqlFragment.title,
            thumbnailUrl = graphqlFragment.thumbnailUrl,
            type = MediaItemType.EPISODE,
            imageUrl = graphqlFragment.image.url,
            streamMedia = StreamMedia(
                duration = graphqlFragment.streamMedia.duration.toDouble(),
                imageUrl = graphqlFragment.streamMedia.imageUrl,
                type = graphqlFragment.streamMedia.type,
                url = graphqlFragment.streamMedia.url
            ),
            introDuration = graphqlFragment.introDuration,
            artist = graphqlFragment.artist,
            description = graphqlFragment.description,
            datetime = graphqlFragment.datetime,
            evergreen = graphqlFragment.evergreen,
            podcastId = graphqlFragment.podcastId,
            podcastName = graphqlFragment.podcastName,
            accessLevel = AccessLevel.fromContentLevel(graphqlFragment.accessLevel),
            premiumBadge = graphqlFragment.premiumBadge,
        )
        /**
         * Unlike fromGraphqlEpisode, audioUrl and the top-level duration come from episodeAudio
         * and are required. StreamMedia takes its duration from episodeStreamMedia, so the two
         * durations can differ. For example, an episodeAudio duration of null throws even when
         * episodeStreamMedia has one.
         */
        fun fromGraphqlEpisodeFeed(graphqlFragment: PodcastEpisodeGraphqlFragment, source: String? = "") = AudioPlayerEpisodeItem(
            audioUrl = graphqlFragment.episodeAudio.url ?: throwNullError(),
            hlsUrl = graphqlFragment.episodeAudio.hlsUrl,
            duration = graphqlFragment.episodeAudio.duration?.toDouble() ?: throwNullError(),
            id = graphqlFragment.episodeId,
            startFrom = graphqlFragment.episodeUserProgress?.listenTime,
            startFromDateTime = graphqlFragment.episodeUserProgress?.lastListenDatetime,
            source = source,
            title = graphqlFragment.episodeTitle,
            thumbnailUrl = graphqlFragment.episodeThumbnailUrl,
            type = MediaItemType.EPISODE,
            imageUrl = graphqlFragment.episodeImageUrl,
            streamMedia = StreamMedia(
                duration = graphqlFragment.episodeStreamMedia.duration.toDouble(),
                imageUrl = graphqlFragment.episodeStreamMedia.imageUrl,
                type = graphqlFragment.episodeStreamMedia.type,
                url = graphqlFragment.episodeStreamMedia.url
            ),
            introDuration = graphqlFragment.episodeIntroDuration,
            artist = graphqlFragment.episodeArtist,
            description = graphqlFragment.episodeDescription,
            datetime = graphqlFragment.episodeDatetime,
            evergreen = graphqlFragment.episodeEvergreen,
            podcastId = graphqlFragment.episodePodcastId,
            podcastName = graphqlFragment.episodePodcastName,
            accessLevel = AccessLevel.fromContentLevel(graphqlFragment.episodeAccessLevel),
            premiumBadge = graphqlFragment.episodePremiumBadge,
        )
    }

    /**
     * Writes the same keys fromReadableMap reads. Nullable strings go in through putString, and
     * access level is written as its apiName.
     */
    override fun toWritableMap(): WritableMap = Arguments.createMap().apply {
        putString("audioUrl", audioUrl)
        putString("hlsUrl", hlsUrl)
        putString("artist", artist)
        putDouble("duration", duration)
        putString("description", description)
        putString("datetime", datetime)
        putString("id", id)
        putString("imageUrl", imageUrl)
        // The OrNull helpers are used for the nullable Boolean and Double fields, because the
        // plain putBoolean and putDouble take non-null values.
        putBooleanOrNull("evergreen", evergreen)
        putString("podcastId", podcastId)
        putString("podcastName", podcastName)
        putString("accessLevel", accessLevel.apiName)
        putBooleanOrNull("premiumBadge", premiumBadge)
        putDoubleOrNull("startFrom", startFrom)
        putString("startFromDatetime", startFromDateTime)
        putString("source", source)
        putString("title", title)
        // The constant is written here instead of the type property, so the map always says
        // EPISODE.
        putString("type", MediaItemType.EPISODE.typeName)
        putString("thumbnailUrl", thumbnailUrl)
        // A failure while converting stream media is recorded, and the key is written as null, so
        // the caller still gets the rest of the map.
        try {
            putMap("streamMedia", streamMedia?.toWritableMap())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            putMap("streamMedia", null)
        }
        putDoubleOrNull("introDuration", introDuration)
    }
}
