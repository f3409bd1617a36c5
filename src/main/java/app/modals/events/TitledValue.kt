/*
 * Serializable pair of a title and a number that converts itself into a React Native bridge map.
 */
package app.modals.events

import app.bridge.WritableMapConvertible
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import java.io.Serializable

class TitledValue(
    private val title: String,
    private val value: Double
) :
    WritableMapConvertible, Serializable {
    /**
     * Builds a new map on each call under the keys "title" and "value", with value stored as a
     * double.
     */
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        map.putString("title", title)
        map.putDouble("value", value)
        return map
    }
}
