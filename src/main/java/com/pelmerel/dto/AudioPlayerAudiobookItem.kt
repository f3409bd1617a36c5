/*
 * Represents one audiobook as a player item and converts it between three forms: a GraphQL
 * audiobook fragment, this immutable data class, and a React Native bridge map. fromFragment
 * builds an item from API data, toWritableMap serialises it for the JavaScript side, and
 * fromReadableMap parses such a map back into an item. The two map methods must agree on key
 * names, including keys spelled differently from their properties. Each call builds a fresh object
 * or map, and no state is shared between calls.
 */
package com.pelmerel.dto

import app.bridge.getDoubleOrNull
import app.bridge.getStringOrNull
import app.bridge.putDoubleOrNull
import app.content2.MediaItemType
import app.di.throwNullError
import app.graphql.adapters5.AudiobookFragment
import app.player.state.AccessLevel
import app.player.state.fromApiName
import app.player.state.fromContentLevel
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 * The overridden properties belong to AudioPlayerItem, and the last four are specific to
 * audiobooks. accessLevel is written by its apiName and read back through fromApiName, so those
 * two must stay in step.
 */
data class AudioPlayerAudiobookItem(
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

    val mainColor: String,
    val authorName: String,
    val description: String?,
    val accessLevel: AccessLevel,

) : AudioPlayerItem {

    override fun toWritableMap(): WritableMap =
        Arguments.createMap().apply {
            putString("audioUrl", audioUrl)
            putString("hlsUrl", hlsUrl)
            putString("description", description)
            // duration is non-null, so plain putDouble works here. The nullable doubles below go
            // through putDoubleOrNull, because WritableMap.putDouble takes a primitive double.
            putDouble("duration", duration)
            putString("id", id)
            putString("imageUrl", imageUrl)
            putString("accessLevel", accessLevel.apiName)
            putDoubleOrNull("startFrom", startFrom)
            // The key is spelled "startFromDatetime" with a lowercase t, unlike the property.
            // fromReadableMap reads the same spelling, so renaming it on one side alone silently
            // drops the value on a round trip.
            putString("startFromDatetime", startFromDateTime)
            putString("source", source)
            putString("title", title)
            putString("mainColor", mainColor)
            putString("authorName", authorName)
            putString("thumbnailUrl", thumbnailUrl)
            // This writes the AUDIOBOOK type name, not the type property, so whatever type the
            // item holds never reaches the map.
            putString("type", MediaItemType.AUDIOBOOK.typeName)
            putMap("streamMedia", streamMedia?.toWritableMap())
            putDoubleOrNull("introDuration", introDuration)
        }

    companion object {
        /**
         * Keys must match those toWritableMap writes for a round trip to work. "podcastId" wins
         * over "id", "artist" stands in for a missing "authorName", and a missing colour becomes
         * "#000000". streamMedia is always null, so it is lost on a round trip. A required key
         * that is absent throws through throwNullError.
         */
        fun fromReadableMap(args: ReadableMap): AudioPlayerAudiobookItem = AudioPlayerAudiobookItem(
            audioUrl = args.getStringOrNull("audioUrl") ?: throwNullError(),
            hlsUrl = args.getStringOrNull("hlsUrl"),
            description = args.getStringOrNull("description"),
            duration = args.getDoubleOrNull("duration") ?: throwNullError(),
            id = args.getStringOrNull("podcastId")
                ?: args.getStringOrNull("id")
                ?: throwNullError(),
            imageUrl = args.getStringOrNull("imageUrl") ?: throwNullError(),
            accessLevel = AccessLevel.fromApiName(args.getStringOrNull("accessLevel")),
            startFrom = args.getDoubleOrNull("startFrom"),
            startFromDateTime = args.getStringOrNull("startFromDatetime"),
            source = args.getStringOrNull("source"),
            title = args.getStringOrNull("title") ?: throwNullError(),
            thumbnailUrl = args.getStringOrNull("thumbnailUrl") ?: throwNullError(),
            mainColor = args.getStringOrNull("mainColor") ?: "#000000",
            authorName = args.getStringOrNull("authorName")
                ?: args.getStringOrNull("artist")
                ?: throwNullError(),
            type = MediaItemType.AUDIOBOOK,
            streamMedia = null,
            introDuration = args.getDoubleOrNull("introDuration"),
        )

        /**
         * Fields are copied straight from the fragment. startFrom and startFromDateTime are null
         * when userProgress is null, and streamMedia and introDuration are always null on this
         * path.
         */
        fun fromFragment(
            graphqlFragment: AudiobookFragment,
            source: String = "",
        ): AudioPlayerAudiobookItem {
            // Author names are joined with a bare comma, so ["A", "B"] becomes "A,B" with no
            // space. accessLevel goes through fromContentLevel here, which is a different mapping
            // from the fromApiName call used for bridge maps.
            return AudioPlayerAudiobookItem(
            id = graphqlFragment.audiobookId,
            source = source,
            audioUrl = graphqlFragment.audiobookAudio.url,
            hlsUrl = graphqlFragment.audiobookAudio.hlsUrl,
            duration = graphqlFragment.audiobookAudio.duration.toDouble(),
            startFrom = graphqlFragment.audiobookUserState.userProgress?.progress,
            startFromDateTime = graphqlFragment.audiobookUserState.userProgress?.lastListenDatetime,
            title = graphqlFragment.audiobookTitle,
            type = MediaItemType.AUDIOBOOK,
            thumbnailUrl = graphqlFragment.audiobookCoverImage.url,
            imageUrl = graphqlFragment.audiobookArtworkImage.url,
            mainColor = graphqlFragment.audiobookCoverImage.mainColor,
            authorName = graphqlFragment.audiobookAuthorNames.joinToString(","),
            accessLevel = AccessLevel.fromContentLevel(graphqlFragment.audiobookAccessLevel),
            description = graphqlFragment.audiobookDescription,
            streamMedia = null,
            introDuration = null,
        )
        }
    }
}
