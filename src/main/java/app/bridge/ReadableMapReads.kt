package app.bridge

import com.facebook.react.bridge.ReadableMap

/**
 * The ReadableMap getters in the call form (map, key) that the home feed parser uses; a null map
 * reads as an absent key.
 */
fun getStringOrNull(map: ReadableMap?, name: String): String? = map?.getStringOrNull(name)

fun getDoubleOrNull(map: ReadableMap?, name: String): Double? = map?.getDoubleOrNull(name)

fun getIntOrNull(map: ReadableMap?, name: String): Int? = map?.getIntOrNull(name)

fun getBooleanOrNull(map: ReadableMap?, name: String): Boolean? = map?.getBooleanOrNull(name)

fun getMapOrNull(map: ReadableMap?, name: String): ReadableMap? = map?.getMapOrNull(name)
