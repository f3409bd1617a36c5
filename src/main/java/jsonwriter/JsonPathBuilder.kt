/*
 * Turns parallel scope, name and index arrays into a path list.
 */
package jsonwriter

object JsonPathBuilder {
    fun buildPath(
        size: Int,
        stack: IntArray,
        pathNames: Array<String?>,
        pathIndices: IntArray,
    ): List<Any> {
        val pathList = mutableListOf<Any>()
        // Only the first size entries are read. Scopes outside 1 to 5 add nothing.
        for (i in 0 until size) {
            // Scopes 1-2 contribute their index, scopes 3-5 their name, if any
            when (stack[i]) {
                // For example, stack [3, 1], names ["a", null] and indices [0, 2] give ["a", 2].
                1, 2 -> pathList.add(pathIndices[i])
                3, 4, 5 -> {
                    pathNames[i]?.let { pathList.add(it) }
                }
            }
        }
        return pathList
    }
}
