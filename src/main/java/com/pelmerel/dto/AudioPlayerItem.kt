/*
 * Shared contract for playable audio items: the fields the player reads, conversion to a bridge
 * map, and Serializable, so implementations such as the episode item can pass through Java
 * serialization.
 */
package com.pelmerel.dto

import app.bridge.WritableMapConvertible
import com.facebook.react.bridge.WritableMap
import app.content2.MediaItemType
import java.io.Serializable

interface AudioPlayerItem : WritableMapConvertible, Serializable {
    val audioUrl: String
    val hlsUrl: String?
    val duration: Double
    val id: String
    val source: String?
    val startFrom: Double?
    val startFromDateTime: String?
    val title: String
    val type: MediaItemType
    val thumbnailUrl: String
    val imageUrl: String
    val streamMedia: StreamMedia?
    val introDuration: Double?

    override fun toWritableMap(): WritableMap
}
