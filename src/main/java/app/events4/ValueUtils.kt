/*
 * Returns a BaseCardItem's non-null key; for null, any other type, or a null key, returns the
 * given default.
 */
package app.events4

import app.impression2.BaseCardItem

object ValueUtils {
    fun valueOrDefault(value: Any?, default: Any): Any {
        return when (value) {
            is BaseCardItem -> {
                val key = value.key
                return key ?: default
            }
            else -> {
                return default
            }
        }
    }
}
