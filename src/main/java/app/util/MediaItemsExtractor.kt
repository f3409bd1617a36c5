package app.util

import androidx.media3.common.r_2

object MediaItemsExtractor {
    /**
     * Collects Z0(i) for each index below V0(); empty when V0() is 0.
     */
    fun r_2.toList(): List<Any?> {
        val items = ArrayList<Any?>()
        for (i in 0 until V0()) {
            items.add(Z0(i))
        }
        return items
    }
}
