package app.player.control

import com.pelmerel.dto.AudioPlayerIntroItem
import outcome.AppError
import outcome.Either

/**
 * The audio intros of the smart queue's strategies, as its Kotlin implementer overrides them
 * (QueueManager.java is the same interface as Java sees it). loadQueueItem is the only suspend call.
 */
interface QueueManager {
    fun setQueue(intros: List<StrategyMedia>, queueId: String)
    fun getCurrentId(): String?
    fun isQueued(strategyName: String?): Boolean
    suspend fun loadQueueItem(strategyName: String?): Either<AppError, AudioPlayerIntroItem>
}

/** The current queue's id, as the intro handler reads it. */
val QueueManager.currentId: String? get() = getCurrentId()
