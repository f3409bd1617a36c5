/*
 * Typed nullable getters for bridge maps. Each first checks that the key exists and then that the
 * value has the expected ReadableType. Only then does it call the matching getter, so a missing
 * key or a mismatched type yields null. toBundle converts a whole map and does not return null.
 */
package app.bridge

import android.os.Bundle
import app.di.throwNullError
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType

fun ReadableMap.getBooleanOrNull(name: String): Boolean? {
    return if (!this.hasKey(name)) {
        null
    } else {
        // A key present with a null value has type Null, so it also yields null.
        return if (this.getType(name) == ReadableType.Boolean) {
            this.getBoolean(name)
        } else {
            null
        }
    }
}

fun ReadableMap.getDoubleOrNull(name: String): Double? {
    return if (!this.hasKey(name)) {
        null
    } else {
        // Integers and fractional numbers share the Number type, so any numeric value passes.
        return if (this.getType(name) == ReadableType.Number) {
            this.getDouble(name)
        } else {
            null
        }
    }
}

fun ReadableMap.getIntOrNull(name: String): Int? {
    return if (!this.hasKey(name)) {
        null
    } else {
        // The Number check also admits fractional values, which getInt then has to convert.
        return if (this.getType(name) == ReadableType.Number) {
            this.getInt(name)
        } else {
            null
        }
    }
}

fun ReadableMap.getStringOrNull(name: String): String? {
    return if (!this.hasKey(name)) {
        null
    } else {
        // A present but null value has type Null and is returned as null, not as an empty string.
        return if (this.getType(name) == ReadableType.String) {
            this.getString(name)
        } else {
            null
        }
    }
}

fun ReadableMap.getMapOrNull(name: String): ReadableMap? {
    return if (!this.hasKey(name)) {
        null
    } else {
        // Returns the nested map only when the key holds a map; arrays and scalars give null.
        return if (this.getType(name) == ReadableType.Map) {
            this.getMap(name)
        } else {
            null
        }
    }
}

fun ReadableMap.toBundle(): Bundle {
    // A null result from Arguments.toBundle goes to throwNullError instead of being returned.
    return Arguments.toBundle(this) ?: throwNullError()
}
