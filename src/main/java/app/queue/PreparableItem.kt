package app.queue

import app.player.controller.Player
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either

/**
 * Prepares an item for playback once its source and stream are allowed, as its Kotlin
 * implementer overrides it and its callers pass defaults (PreparableItem.java is the same
 * interface as Java sees it).
 */
interface PreparableItem {
    /** The flag is true when omitted. */
    fun doRelease(flag: Boolean = true)

    suspend fun prepareItem(
        item: AudioPlayerItem,
        playWhenReady: Boolean = true,
        forceReload: Boolean = false,
        startPosition: Long? = null,
    ): Either<AppError, Player.PlayerSingleton>
}
