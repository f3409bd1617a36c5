/*
 * Declares the queue operations: two suspending calls that add an item or build a queue for a
 * resource, each returning an AppError or a result, and a flow that observes the queue.
 */
package app.dalnotia

import app.theme.PlayerQueue
import kotlinx.coroutines.flow.Flow
import outcome.AppError
import outcome.Either

interface QueueRepository {
    suspend fun addToQueue(resourceId: String, resourceType: String, queueItemId: String): Either<AppError, Boolean?>

    /**
     * Omitted paging arguments reach the implementation as null.
     */
    suspend fun generateQueueForItem(offset: Int? = null, limit: Int? = null, resourceId: String, resourceType: String): Either<AppError, PlayerQueue?>

    fun getQueue(offset: Int? = null, limit: Int? = null): Flow<PlayerQueue>
}
