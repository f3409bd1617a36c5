/*
 * Resolves CarNode trees bottom-up, giving each node that lacks an artist value a path taken from
 * its descendants. A breadth-first walk gathers artist values from uncached descendants, one per
 * groupId. When four are found, TaltaZaComposer builds an artwork URI from them and the node id;
 * otherwise the first qualifying descendant's value is used.
 */
package app.taltaza

import android.content.Context
import app.audio.CarNode

class MediaUrlResolver(context: Context) : CarItemSource {
    private val downloadRepository = TaltaZaComposer(context)

    // Resolves children first; a node without its own value is then filled from its descendants.
    private suspend fun resolveNode(node: CarNode): CarNode {
        val resolvedValue =
            node.copy(children = node.children.map { resolveNode(it) })
        if (resolvedValue.value.artist.isNotEmpty()) {
            return resolvedValue
        }

        val urls = collectLeafUrls(resolvedValue.children, ART_SIZE)
        val resolvedUri = resolveUrl(node, urls)
        if (resolvedUri.isNotEmpty()) {
            return resolvedValue.copy(value = resolvedValue.value.apply { path = resolvedUri })
        }
        return resolvedValue
    }

    // Breadth-first walk collecting at most `limit` values, one per group.
    private fun collectLeafUrls(
        roots: List<CarNode>,
        limit: Int
    ): List<String> {
        val queue = ArrayDeque(roots)
        val results = ArrayList<CarNode>()

        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()

            if (shouldCollect(node, results)) {
                results.add(node)
            }

            // Checked after every add, so the walk stops once limit values exist; with fewer, it
            // drains the subtree.
            if (results.size == limit) {
                break
            }
            queue.addAll(node.children)
        }

        return results.map { it.value.artist }
    }

    private fun shouldCollect(
        node: CarNode,
        results: List<CarNode>
    ): Boolean {
        if (node.value.artist.isEmpty()) return false
        if (downloadRepository.isCachedPath(node.value.artist)) return false
        // Only the first node reached per groupId counts, so four values need four distinct
        // groups.
        return !results.any { it.value.groupId == node.value.groupId }
    }

    private suspend fun resolveUrl(node: CarNode, urls: List<String>): String {
        // Example: three distinct groups give three values, 3 != 4, so a one-value walk picks the
        // first qualifying node; none yields an empty string.
        return if (urls.size != ART_SIZE)
            collectLeafUrls(node.children, 1).firstOrNull() ?: ""
        else downloadRepository.getArtworkUri(node.value.id, urls)
    }

    override suspend fun resolve(items: List<CarNode>): List<CarNode> {
        return items.map { resolveNode(it) }
    }

    private companion object {
        private const val ART_SIZE = 4
    }
}
