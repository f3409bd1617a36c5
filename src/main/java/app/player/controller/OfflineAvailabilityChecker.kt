/*
 * Decides whether an item can be played: a successful primary source yields the player singleton,
 * while a failure is overridden only for a no-network error when downloadsHelper.isFailed reports
 * true for the item.
 */
package app.player.controller

import app.audio.downloads.DownloadController
import app.player.state.ErrorCode
import outcome.AppError
import outcome.Either

class OfflineAvailabilityChecker(
    private val networkCoordinator: PlaybackSources,
    private val downloadsHelper: DownloadController,
) : StreamUrlResolver {

    override fun resolve(itemId: String): PlayerOutcome {
        val primarySource = networkCoordinator.primarySource
        if (primarySource.isLeft()) {
            return fallbackToOffline(primarySource, itemId)
        }
        return Either.Right(Player.PlayerSingleton)
    }

    private fun fallbackToOffline(primarySource: PlayerOutcome, itemId: String): PlayerOutcome {
        if (primarySource is Either.Left) {
            val error = primarySource.value as AppError.NetworkCheck
            // The infix and does not short-circuit, so isFailed runs even for other error codes;
            // every other case passes the original Left back unchanged.
            if ((error.error == ErrorCode.NO_NETWORK_ACCESS)
                and downloadsHelper.isFailed(itemId)
            ) {
                return Either.Right(Player.PlayerSingleton)
            } else {
                return primarySource
            }
        }
        return primarySource
    }
}
