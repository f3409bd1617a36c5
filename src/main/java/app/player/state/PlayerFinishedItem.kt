/*
 * Pairs a finished item with its playback event so that React Native receives both as one map with
 * "state" and "item" keys.
 */
package app.player.state

import app.bridge.WritableMapConvertible
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.pelmerel.dto.AudioPlayerItem

/**
 * A finished player item together with its [PlaybackEvent] state.
 */
data class PlayerFinishedItem(private val state: PlaybackEvent, val item: AudioPlayerItem?) : WritableMapConvertible {

    override fun toWritableMap(): WritableMap {
        return Arguments.createMap().apply {
            putString("state", state.value)
            // When there is no item, null is passed for "item".
            putMap("item", item?.toWritableMap())
        }
    }
}
