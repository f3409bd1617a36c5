/*
 * Builds the full player status map for React Native, with the state as its string value, both
 * times as numbers and the item as a nested map.
 */
package app.bridge.model

import app.bridge.WritableMapConvertible
import app.player.state.PlaybackState
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.pelmerel.dto.AudioPlayerItem

data class AudioPlayerStatusFull(
    val state: PlaybackState,
    val currentTime: Int,
    val lastPosition: Int,
    val item: AudioPlayerItem,
) : WritableMapConvertible {

    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("state", state.value)
        // The Int times go out through putDouble, so a currentTime of 90 reaches the bridge as
        // 90.0.
        map.putDouble("currentTime", currentTime.toDouble())
        map.putDouble("lastPosition", lastPosition.toDouble())
        map.putMap("item", item.toWritableMap())
        return map
    }
}
