/*
 * Writes nullable numbers and booleans into a bridge map. A null value is stored as an explicit
 * null, so the key is present either way.
 */
package app.bridge

import com.facebook.react.bridge.WritableMap

fun WritableMap.putIntOrNull(key: String, value: Int?) {
    // The let block returns Unit, never null, so the run branch runs only when value is null.
    value?.let {
        this.putInt(key, it)
    } ?: run {
        this.putNull(key)
    }
}

fun WritableMap.putDoubleOrNull(key: String, value: Double?) {
    value?.let {
        this.putDouble(key, it)
    } ?: run {
        this.putNull(key)
    }
}

fun WritableMap.putBooleanOrNull(key: String, value: Boolean?) {
    value?.let {
        this.putBoolean(key, it)
    } ?: run {
        this.putNull(key)
    }
}
