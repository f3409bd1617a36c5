/*
 * Pairs an integer amount with a TimeUnit2 and turns it into a React Native bridge map.
 */
package duration

import app.bridge.WritableMapConvertible
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

data class DurationWithUnit(
    val value: Int,
    val unit: TimeUnit2,
) : WritableMapConvertible {

    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()
        // The integer goes under the key "duration", not "value", and the unit is sent as its
        // string value.
        map.putInt("duration", value)
        map.putString("unit", unit.value)
        return map
    }
}
