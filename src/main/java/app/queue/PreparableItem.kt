package app.queue

import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either

/**
 * Prepares an item for the player after its access checks (MediaPreparerImpl), as its Kotlin
 * implementer overrides it (PreparableItem.java is the same interface as Java sees it).
 */
interface PreparableItem {
  // Kotlin's default argument for release: an omitted flag is true.
  fun doRelease(shouldClearDatabase: Boolean = true)

  // Kotlin's default arguments for prepare: play when ready, no forced reload, no start position.
  suspend fun prepareItem(
    item: AudioPlayerItem,
    autoPlay: Boolean = true,
    resetPosition: Boolean = false,
    startPosition: Long? = null,
  ): Either<AppError, *>
}
