/*
 * Holds an in-memory queue of audio intro items keyed by strategy name. setQueue builds it,
 * isQueued and loadQueueItem read it, and getCurrentId returns the id recorded by the last
 * setQueue call.
 */
package app.player.control

import android.content.Context
import com.pelmerel.R
import com.pelmerel.dto.AudioPlayerIntroItem
import outcome.AppError
import outcome.Either

class DalnoTiaRepository(
    private val context: Context,
) : QueueManager {
    private val introsByStrategy = mutableMapOf<String, AudioPlayerIntroItem>()
    private var currentQueueId: String? = null

    override fun setQueue(
        intros: List<StrategyMedia>,
        queueId: String,
    ) {
        // Clearing first drops the previous queue's intros; a repeated strategy name keeps its
        // last entry.
        introsByStrategy.clear()
        // Item ids join strategy and queue id, so strategy "news" in queue "q1" gives "news-q1".
        intros.forEach { strategyIntroMedia ->
            introsByStrategy[strategyIntroMedia.strategyName] =
                AudioPlayerIntroItem(
                    url = strategyIntroMedia.streamMedia.url,
                    duration = strategyIntroMedia.streamMedia.duration,
                    id = strategyIntroMedia.strategyName + "-" + queueId,
                    episodeTitle = context.resources.getString(R.string.featureAudioIntros_recommendedEpisodes),
                    audioMedia = strategyIntroMedia.streamMedia,
                    strategyName = strategyIntroMedia.strategyName,
                )
        }
        currentQueueId = queueId
    }

    /**
     * A null name is never queued.
     */
    override fun isQueued(strategyName: String?): Boolean = strategyName?.let { introsByStrategy.contains(it) } ?: false

    override suspend fun loadQueueItem(strategyName: String?): Either<AppError, AudioPlayerIntroItem> =
        if (strategyName != null && introsByStrategy.contains(strategyName)) {
            Either.Right(introsByStrategy[strategyName]!!)
        } else {
            // Null or unknown names return an InternalError instead of throwing.
            Either.Left(AppError.InternalError("No audio intro found for strategy $strategyName"))
        }

    override fun getCurrentId(): String? = currentQueueId
}
