package app.recall2

import outcome.AppError
import outcome.Either
import recall.RecallEpisodeType

/**
 * The server side of the recall list: a card the user dismisses is reported so the list leaves it
 * out from then on.
 */
interface RecallRemoteSource {
    suspend fun fetchRecall(type: RecallEpisodeType, id: String): Either<AppError, Boolean?>

    suspend fun markDismissed(type: RecallEpisodeType, id: String) = fetchRecall(type, id)

    suspend fun togglePlayback(type: RecallEpisodeType, id: String) = fetchRecall(type, id)
}
