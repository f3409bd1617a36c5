package app.player.playback

import app.player.controller.Player
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either
import outcome.flatMapSuspend

/** The source already loaded in the player, under the name PlaybackController calls. */
internal fun Player.prepareQueueSource() = getQueueSource()

/**
 * ListApi.fetchPage's page as PlaybackController folds it: the Java interface hands it back
 * untyped, and a repository that answers with the page itself (empty when the fetch fails) gives a Right.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> Any?.flatMapSuspend(function: suspend (List<AudioPlayerItem>) -> Either<AppError, T>): Either<AppError, T> =
    (this as? Either<AppError, List<AudioPlayerItem>> ?: Either.Right(this as List<AudioPlayerItem>)).flatMapSuspend(function)
