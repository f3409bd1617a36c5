/*
 * Converts Kotlin lists into React Native bridge arrays, keeping list order.
 */
package app.bridge

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableArray

/**
 * Each number goes through toInt, so fractions are truncated, e.g. 2.9 becomes 2.
 */
fun List<Number>.toReadableIntArray(): ReadableArray {
    return Arguments.createArray().also {
        for (number in this) {
            it.pushInt(number.toInt())
        }
    }
}

/**
 * Each element supplies its own map through toWritableMap.
 */
fun List<WritableMapConvertible>.toWritableMapArray(): WritableArray {
    val writableArray = Arguments.createArray()
    for (map in this) {
        writableArray.pushMap(map.toWritableMap())
    }
    return writableArray
}
