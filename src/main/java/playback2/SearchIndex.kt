/*
 * Keeps lookup maps of CarNode trees keyed by id and by a normalised title. indexItems walks
 * children recursively so nested nodes are found by id, while set adds a single node without its
 * children. A later node with the same id or title key replaces the earlier one.
 */
package playback2

import app.audio.CarNode
import app.util.collapseWhitespace
import app.util.stripNonAlphanumeric

class SearchIndex {
    private val byId = mutableMapOf<String, CarNode>()
    private val byTitle = mutableMapOf<String, CarNode>()

    fun indexItems(items: List<CarNode>) {
        for (item in items) {
            byId[item.value.id] = item
            indexTitle(item.value.title, item)
            indexItems(item.children)
        }
    }

    private fun indexTitle(title: String, item: CarNode) {
        // The title key is lowercased, stripped of non-alphanumerics and whitespace-collapsed, so
        // titles differing only in case or punctuation share one entry.
        val key = title.lowercase().stripNonAlphanumeric().collapseWhitespace()
        // A title whose key ends up empty or blank is left out of byTitle.
        if (key.isNotEmpty() && key.isNotBlank()) {
            byTitle[key] = item
        }
    }

    operator fun contains(id: String): Boolean = id in byId

    operator fun get(id: String): CarNode? = byId[id]

    /**
     * byId uses the given id, which may differ from item.value.id, while the title key still comes
     * from the item.
     */
    operator fun set(id: String, item: CarNode) {
        byId[id] = item
        indexTitle(item.value.title, item)
    }

    /** The tabs' names for the operators above. */
    fun getItem(id: String): CarNode? = get(id)

    fun putItem(id: String, item: CarNode) = set(id, item)

    fun containsId(id: String): Boolean = contains(id)
}
