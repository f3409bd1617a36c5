/*
 * Declares the stored play queue's reads and writes and the lookup of an item's saved position.
 * Failures come back as the Left AppError of an Either.
 */
package app.queue

import app.theme.MediaQueue
import app.theme.MediaQueueItem
import app.theme.QueueMode
import app.theme.ThemeVariant
import app.usecase2.CoroutineUseCase
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either

interface PlayerRepository {
  /**
   * Writes return only UpdateSuccess on the Right, not the changed data.
   */
  suspend fun deleteItem(item: MediaQueueItem): Either<AppError, CoroutineUseCase.UpdateSuccess>

  /**
   * A successful lookup yields UpdateSuccess, not the item it found.
   */
  suspend fun findItemByKey(key: String): Either<AppError, CoroutineUseCase.UpdateSuccess>

  // Kotlin's default argument for getLastSavedPosition: the flag is false when omitted.
  suspend fun AudioPlayerItem.getLastSavedPosition(isPrefetch: Boolean = false): Long

  /**
   * The Right holds one MediaQueueItem, not a list.
   */
  suspend fun loadAllItems(): Either<AppError, MediaQueueItem>

  suspend fun loadItem(name: ThemeVariant): Either<AppError, MediaQueue>

  suspend fun saveItem(queue: MediaQueue): Either<AppError, CoroutineUseCase.UpdateSuccess>

  suspend fun saveProgress(mode: QueueMode): Either<AppError, CoroutineUseCase.UpdateSuccess>
}
