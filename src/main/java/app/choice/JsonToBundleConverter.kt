/*
 * Walks a parsed JSONObject key by key and writes each value into a Bundle with the putter for its
 * type. convert and toList call each other, so nested objects and arrays of any depth are
 * converted.
 */
package app.choice

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns parsed JSON into a Bundle: objects become nested Bundles, arrays ArrayLists (of strings
 * when every element is a string, so getStringArrayList reads them), JSON null a null entry.
 */
object JsonToBundleConverter {
    fun convert(json: JSONObject): Bundle {
        val bundle = Bundle()
        // Branch order matters: NULL first, then Int and Long before the general Number branch, so
        // 3 stays an Int while 2.5 goes to putDouble.
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                // JSONObject.NULL is a sentinel object, not Kotlin null; the key stays present in
                // the Bundle with a null value.
                JSONObject.NULL -> bundle.putString(key, null)
                is JSONObject -> bundle.putBundle(key, convert(value))
                is JSONArray -> {
                    val items = toList(value)
                    // all is true for an empty array, so [] is stored as an empty string list.
                    if (items.all { it is String }) {
                        bundle.putStringArrayList(key, ArrayList(items.map { it as String }))
                    } else {
                        // Mixed elements such as [1, "a"], or any null element, fail the
                        // all-String test and are stored together as one serializable ArrayList.
                        bundle.putSerializable(key, ArrayList(items))
                    }
                }
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Number -> bundle.putDouble(key, value.toDouble())
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    private fun toList(json: JSONArray): List<Any?> = (0 until json.length()).map { index ->
        when (val value = json.get(index)) {
            JSONObject.NULL -> null
            is JSONObject -> convert(value)
            is JSONArray -> ArrayList(toList(value))
            else -> value
        }
    }
}
