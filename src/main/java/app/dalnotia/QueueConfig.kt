/*
 * Adds to QueueStore a read-only active flag, its setter and a key save per item and stream type.
 */
package app.dalnotia

import app.queue.QueueStore

interface QueueConfig : QueueStore {
    val isQueueActive: Boolean

    fun saveQueueKey(itemId: String, streamType: String)

    fun setQueueEnabled(enabled: Boolean)
}
