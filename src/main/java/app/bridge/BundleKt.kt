package app.bridge

import android.os.Bundle

/**
 * The string under key; null when the key is absent or holds another type.
 */
fun Bundle.readString(key: String): String? = get(key) as? String

/**
 * Reads of a Bundle that give null, not a default, when the key is absent or holds another type.
 */
object BundleReader {
    fun getStringOrNull(bundle: Bundle, key: String): String? = bundle.get(key) as? String

    /**
     * Any number is read as a Double, since bundles made from JS maps hold numbers as doubles.
     */
    fun getDoubleOrNull(bundle: Bundle, key: String): Double? = (bundle.get(key) as? Number)?.toDouble()
}
