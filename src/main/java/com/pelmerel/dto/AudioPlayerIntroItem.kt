/*
 * Carries an audio intro item across the React Native bridge. toWritableMap flattens it into a
 * WritableMap and fromReadableMap rebuilds it from one, and each passes the nested StreamMedia
 * through that class's own conversion. The secondary constructor sets only the URL, duration, id,
 * title, stream media and strategy name, so every other field keeps its default. strategyName
 * stays on the Kotlin side because neither map conversion writes or reads it.
 */
package com.pelmerel.dto

import app.bridge.getDoubleOrNull
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.bridge.putDoubleOrNull
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import app.content2.MediaItemType
import app.di.NavigationErrors

/**
 * Represents an audio intro item in the player.
 */
data class AudioPlayerIntroItem(
    override val audioUrl: String,
    override val hlsUrl: String? = null,
    override val duration: Double,
    override val id: String,
    override val source: String? = null,
    override val startFrom: Double? = null,
    override val startFromDateTime: String? = null,
    override val title: String,
    override val type: MediaItemType = MediaItemType.AUDIO_INTRO,
    override val thumbnailUrl: String = "",
    override val imageUrl: String = "",
    override val streamMedia: StreamMedia,
    override val introDuration: Double? = null,
    val strategyName: String? = null,
) : AudioPlayerItem {
    /** An intro of a smart queue strategy, under the argument names its repository passes. */
    constructor(url: String, duration: Double, id: String, episodeTitle: String, audioMedia: StreamMedia, strategyName: String?) :
        this(audioUrl = url, duration = duration, id = id, title = episodeTitle, streamMedia = audioMedia, strategyName = strategyName)

    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("audioUrl", audioUrl)
        map.putString("hlsUrl", hlsUrl)
        map.putDouble("duration", duration)
        map.putString("id", id)
        map.putString("imageUrl", imageUrl)
        map.putDoubleOrNull("startFrom", startFrom)
        // The key is spelled startFromDatetime, and fromReadableMap reads the same spelling, so
        // the two must change together or the value is lost on a round trip.
        map.putString("startFromDatetime", startFromDateTime)
        map.putString("source", source)
        map.putString("title", title)
        map.putString("thumbnailUrl", thumbnailUrl)
        // The type goes out as its typeName, but fromReadableMap ignores any incoming type and
        // always sets AUDIO_INTRO.
        map.putString("type", type.typeName)
        map.putMap("streamMedia", streamMedia.toWritableMap())
        // introDuration is written only through putDoubleOrNull, and fromReadableMap reads it back
        // as an optional double.
        map.putDoubleOrNull("introDuration", introDuration)
        return map
    }

    companion object AudioPlayerIntroItemFactory {
        fun fromReadableMap(args: ReadableMap): AudioPlayerIntroItem {
            // audioUrl, duration, id, title and streamMedia are required and fall to
            // NavigationErrors.throwNullError when absent. imageUrl and thumbnailUrl fall back to
            // empty strings, and the remaining fields stay null.
            return AudioPlayerIntroItem(
                audioUrl = args.getStringOrNull("audioUrl") ?: NavigationErrors.throwNullError(),
                hlsUrl = args.getStringOrNull("hlsUrl"),
                duration = args.getDoubleOrNull("duration") ?: NavigationErrors.throwNullError(),
                id = args.getStringOrNull("id") ?: NavigationErrors.throwNullError(),
                imageUrl = args.getStringOrNull("imageUrl") ?: "",
                startFrom = args.getDoubleOrNull("startFrom"),
                startFromDateTime = args.getStringOrNull("startFromDatetime"),
                source = args.getStringOrNull("source"),
                title = args.getStringOrNull("title") ?: NavigationErrors.throwNullError(),
                thumbnailUrl = args.getStringOrNull("thumbnailUrl") ?: "",
                type = MediaItemType.AUDIO_INTRO,
                streamMedia = StreamMedia.fromReadableMap(
                    args.getMapOrNull("streamMedia") ?: NavigationErrors.throwNullError()
                ),
                introDuration = args.getDoubleOrNull("introDuration"),
            )
        }
    }
}

/** The audio intro item under the name the intro tracker checks for. */
typealias AudioPlayerDalnoTiaItem = AudioPlayerIntroItem
