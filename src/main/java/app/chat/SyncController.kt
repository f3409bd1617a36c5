package app.chat

import app.messagedocument.ResourceType
import kotlinx.coroutines.flow.Flow
import outcome.AppError
import outcome.Either

/**
 * The Kotlin form of SyncController (SyncController.java is the same interface as Java sees it):
 * the chat overview reads the summary's Either, which the Java form gives as an Object.
 * start is synchronous, while the summary and sync calls suspend.
 */
interface SyncController {
    suspend fun fetchSummary(history: String, query: String): Either<AppError, Any>

    suspend fun syncItems(type: ResourceType, id: String, followed: Boolean)

    fun start()

    fun getStatus(): Flow<Either<AppError, Any>>
}
