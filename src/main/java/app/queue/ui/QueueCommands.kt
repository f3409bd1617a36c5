/*
 * Reorder and shuffle events, each a no-op unless an implementer overrides it.
 */
package app.queue.ui

interface QueueCommands {
    fun moveItem(id: String, indexOffset: Int) {}

    fun setShuffle(shuffle: Boolean) {}
}
