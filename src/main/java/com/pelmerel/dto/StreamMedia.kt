/*
 * Holds one playable stream, made of a duration, an optional image, a stream type and a URL. It is
 * built from four sources: a React Native ReadableMap, an Android Bundle, a GraphQL stream media
 * fragment, or an episode's nested stream media block. toWritableMap sends it back over the bridge
 * with the type written as its raw string. A missing required value in the map or bundle path goes
 * to a NavigationErrors helper, and the map path hands that helper the whole args map. The class
 * is also Serializable and carries Gson field names.
 */
package com.pelmerel.dto

import android.os.Bundle
import app.bridge.BundleReader
import app.bridge.WritableMapConvertible
import app.bridge.getDoubleOrNull
import app.bridge.getStringOrNull
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import app.di.NavigationErrors
import app.graphql.adapters5.EpisodeBase
import app.graphql.adapters5.StreamMediaFragment
import mapping.fromValue
import app.model3.StreamMediaType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The SerializedName keys equal the bridge map keys, so the Gson JSON and the WritableMap use the
 * same field names.
 */
data class StreamMedia(@SerializedName("duration") val duration: Double, @SerializedName("imageUrl") val imageUrl: String?, @SerializedName("type") val type: StreamMediaType, @SerializedName("url") val url: String) : WritableMapConvertible, Serializable {

    public override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putDouble("duration", duration)
        map.putString("imageUrl", imageUrl)
        map.putString("type", type.rawValue)
        map.putString("url", url)
        return map
    }

    companion object {
        /**
         * A fixed UID keeps serialized instances readable as long as the class stays compatible,
         * and stops it from depending on a computed default.
         */
        private const val serialVersionUID: Long = 1964626885842331278L

        fun fromReadableMap(args: ReadableMap): StreamMedia {
            val duration: Double = args.getDoubleOrNull("duration") ?: NavigationErrors.throwNullArgs(args)
            val imageUrl: String? = args.getStringOrNull("imageUrl")
            // A type string that is present but unknown makes fromValue return null, and that null
            // falls to the same throwNullArgs as a missing key.
            val type: StreamMediaType = args.getStringOrNull("type")?.let { StreamMediaType.fromValue(it) } ?: NavigationErrors.throwNullArgs(args)
            val url: String = args.getStringOrNull("url") ?: NavigationErrors.throwNullArgs(args)
            return StreamMedia(duration = duration, imageUrl = imageUrl, type = type, url = url)
        }

        fun fromBundle(bundle: Bundle): StreamMedia {
            // Failures on the bundle path go to throwNullError, which receives no context, unlike
            // the map path.
            val duration: Double = BundleReader.getDoubleOrNull(bundle, "duration") ?: NavigationErrors.throwNullError()
            val imageUrl: String? = BundleReader.getStringOrNull(bundle, "imageUrl")
            // A missing type is looked up as an empty value
            val type: StreamMediaType = StreamMediaType.fromValue(BundleReader.getStringOrNull(bundle, "type") ?: "") ?: NavigationErrors.throwNullError()
            val url: String = BundleReader.getStringOrNull(bundle, "url") ?: NavigationErrors.throwNullError()
            return StreamMedia(duration = duration, imageUrl = imageUrl, type = type, url = url)
        }

        fun fromGraphqlFragment(graphqlFragment: StreamMediaFragment): StreamMedia {
            val duration: Double = graphqlFragment.duration.toDouble()
            val imageUrl: String? = graphqlFragment.imageUrl
            // An unknown fragment type string is passed to throwNullValue, so the error carries
            // the offending raw value.
            val type: StreamMediaType = StreamMediaType.fromValue(graphqlFragment.type.rawValue) ?: NavigationErrors.throwNullValue(graphqlFragment.type.rawValue)
            val url: String = graphqlFragment.url
            return StreamMedia(duration = duration, imageUrl = imageUrl, type = type, url = url)
        }

        // The episode's own stream media block, with the same fields as the stream media fragment.
        fun fromEpisodeWithRepeatedProgressFragmentStreamMedia(streamMedia: EpisodeBase.StreamMedia2): StreamMedia =
            StreamMedia(duration = streamMedia.duration.toDouble(), imageUrl = streamMedia.imageUrl, type = streamMedia.type, url = streamMedia.url)
    }
}
