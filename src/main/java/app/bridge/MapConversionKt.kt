/*
 * Copies a string-keyed map into a bridge WritableMap and accepts only Boolean and String values.
 */
package app.bridge

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

fun Map<String, Any?>.toWritableMap(): WritableMap {
    // The String? check also matches null, so a null value is written with putString; any other
    // type, e.g. an Int, throws IllegalStateException.
    return Arguments.createMap().also { writableMap ->
        this.forEach { (key, value) ->
            when (value) {
                is Boolean -> writableMap.putBoolean(key, value)
                is String? -> writableMap.putString(key, value)
                else -> error("Cannot resolve type.")
            }
        }
    }
}
