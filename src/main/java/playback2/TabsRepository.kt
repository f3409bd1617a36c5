package playback2

import app.audio.AudioItem
import app.audio.CarNode
import outcome.AppError
import outcome.Either

/**
 * The car browser's content: the first tab's sections, the library, the discover sections and one
 * podcast's episodes. PlaybackRepository loads them from the gateway; an empty list stands for a
 * failed load.
 */
interface TabsRepository {

    suspend fun fetchPage(limit: Int, offset: Int): List<CarNode>

    suspend fun fetchLatest(): List<CarNode>

    suspend fun fetchCategory(limit: Int, offset: Int): List<CarNode>

    suspend fun search(podcastId: String, limit: Int, offset: Int, sortOrder: AudioItem.SortOrder): List<CarNode>

    /** The tabs' names for the loads above. */
    suspend fun loadFirstTab(offset: Int, limit: Int): Either<AppError, List<CarNode>> =
        Either.Right(fetchPage(limit, offset))

    suspend fun loadSecondTab(offset: Int, limit: Int): Either<AppError, List<CarNode>> =
        Either.Right(fetchCategory(limit, offset))

    suspend fun fetchThirdTabItems(): Either<AppError, List<CarNode>> =
        Either.Right(fetchLatest())

    suspend fun readRange(parentId: String, offset: Int, limit: Int, sortOrder: AudioItem.SortOrder): Either<AppError, List<CarNode>> =
        Either.Right(search(parentId, limit, offset, sortOrder))
}
