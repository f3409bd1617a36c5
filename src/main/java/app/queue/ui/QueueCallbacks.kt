/*
 * Adds item-level and mode-level queue events to QueueCommands. Each defaults to a no-op, so an
 * implementer overrides only the events it needs.
 */
package app.queue.ui

import app.theme.QueueMode

interface QueueCallbacks : QueueCommands {
    fun removeFromQueue(id: String) {}

    fun playItem(id: String) {}

    fun setAutoplay(enabled: Boolean) {}

    fun skipToItem(id: String) {}

    fun switchQueueType(queueType: QueueMode) {}
}
