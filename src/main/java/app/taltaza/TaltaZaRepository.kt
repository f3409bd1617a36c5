/*
 * Fills in artwork for car browse nodes that have none by combining the artwork of their children.
 * fillArtwork passes each such node to pickArtworkItems, which chooses up to four children from
 * distinct groups. resolveArtwork then asks TaltaZaComposer for a composed grid when exactly four
 * were found. Otherwise it falls back to the first child's artist value.
 */
package app.taltaza

import android.content.Context
import app.audio.CarNode

class TaltaZaRepository(context: Context) : CarItemSource {
    private val composer = TaltaZaComposer(context)

    // Picks the artwork of up to four children, at most one per group.
    private fun pickArtworkItems(node: CarNode): List<String> {
        var result: List<CarNode> = emptyList()
        for (subnode in node.children) {
            if (result.size >= 4) {
                break
            }
            // Children without an artist value add nothing and are skipped.
            if (subnode.value.artist.isEmpty()) {
                continue
            }

            var skip = false
            // A groupId that has already been picked excludes any later child with the same one.
            // For example, three children of one group plus two of other groups give three picks.
            for (item in result) {
                if (item.value.groupId == subnode.value.groupId) {
                    skip = true
                    break
                }
            }

            if (skip) {
                continue
            }

            result = result + subnode
        }
        return result.map { item -> item.value.artist }
    }

    private suspend fun resolveArtwork(node: CarNode, artUris: List<String>): String {
        if (artUris.size != 4) {
            // With fewer than four picks no grid is composed. The first child's artist value is
            // used even if it is empty, and a node with no children gives an empty string.
            return node.children.firstOrNull()?.value?.artist ?: ""
        }
        return composer.getArtworkUri(node.value.id, artUris)
    }

    override suspend fun fillArtwork(items: List<CarNode>): List<CarNode> {
        val result: MutableList<CarNode> = mutableListOf()
        items.forEach { node ->
            var item = node
            // Only nodes with an empty artist value are filled; all others pass through unchanged.
            // An empty resolved URI also leaves the node as it was.
            if (item.value.artist.isEmpty()) {
                val artUris = pickArtworkItems(item)
                val artUri = resolveArtwork(item, artUris)

                if (artUri.isNotEmpty()) {
                    val value = item.value
                    value.path = artUri
                    item = item.copy(value = value)
                }
            }

            result.add(item)
        }
        return result
    }
}
