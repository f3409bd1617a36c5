/*
 * Carries three integer counters across the React Native bridge, copying each mutable field into a
 * new WritableMap under a key named after the field.
 */
package app.bridge.model

import app.bridge.WritableMapConvertible
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class AudioPlayerLimiterConsumption(
    var consumed: Int,
    var activeConsumption: Int,
    var leftToConsume: Int
) : WritableMapConvertible {
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putInt("consumed", consumed)
        map.putInt("activeConsumption", activeConsumption)
        map.putInt("leftToConsume", leftToConsume)
        return map
    }
}
