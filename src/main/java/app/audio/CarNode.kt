/*
 * Immutable tree node: an AudioItem plus child nodes; EMPTY has none.
 */
package app.audio

data class CarNode(
    val value: AudioItem,
    val children: List<CarNode> = listOf(),
) {

    companion object {

        val EMPTY = CarNode(value = CarNodeValueFolder.DEFAULT, children = listOf())
    }
}
