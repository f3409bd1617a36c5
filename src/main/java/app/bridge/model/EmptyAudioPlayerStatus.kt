/*
 * Is the player status sent to React Native when nothing is loaded: a map with only the state key,
 * set to the EMPTY playback state's value.
 */
package app.bridge.model

import app.bridge.WritableMapConvertible
import app.player.state.PlaybackState
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class EmptyAudioPlayerStatus : WritableMapConvertible {
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("state", PlaybackState.EMPTY.value)
        return map
    }
}
