/*
 * Wraps a network type for the bridge.
 */
package app.bridge.model

import app.audio.limiter.NetworkType
import app.bridge.WritableMapConvertible
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class NetworkMonitor(val networkState: NetworkType) : WritableMapConvertible {
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        // Writes the type's isMetered flag under the isConnected key, next to its key string under
        // networkState.
        map.putBoolean("isConnected", networkState.isMetered)
        map.putString("networkState", networkState.key)
        return map
    }
}
