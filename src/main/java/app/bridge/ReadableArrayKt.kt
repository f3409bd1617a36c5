/*
 * Reads React Native bridge arrays as lists, or picks a map element by index. The OrNull variants
 * give null instead of failing on an absent or wrongly typed entry.
 */
package app.bridge

import app.di.throwNullError
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import java.util.ArrayList

fun ReadableArray.toArrayList(): ArrayList<Any?> {
    // A null result from Arguments.toList is passed to throwNullError instead of being returned.
    return Arguments.toList(this) ?: throwNullError()
}

/**
 * Like toArrayList, but a null conversion result is returned as null.
 */
fun ReadableArray.toListOrNull(): ArrayList<Any?>? {
    return Arguments.toList(this)
}

fun ReadableArray.getMapOrNull(i: Int): ReadableMap? {
    // An index at or past the end yields null, e.g. index 3 on a three-element array.
    return if (i >= this.size()) {
        null
    } else {
        // The type check keeps getMap from being called on an element of another type.
        return if (this.getType(i) == ReadableType.Map) {
            this.getMap(i)
        } else {
            null
        }
    }
}
