/*
 * Decides from network state whether playback may proceed. Each getter re-reads the monitor on
 * every access and returns Right(PlayerSingleton) when allowed, or a NetworkCheck error carrying
 * NO_NETWORK_ACCESS otherwise. primarySource needs only a connection, while secondarySource also
 * accepts isOnline.
 */
package app.player.controller

import app.audio.limiter.NetworkMonitor
import app.playback5.PlaybackState
import app.player.state.ErrorCode.NO_NETWORK_ACCESS
import outcome.AppError
import outcome.AppError.NetworkCheck
import outcome.Either
import outcome.Either.Left
import outcome.Either.Right
import app.player.controller.Player.PlayerSingleton

class NetworkPlaybackAccessPolicy(
    private val networkStateService: NetworkMonitor,
    private val downloadsSettingsRepo: PlaybackState,
) : PlaybackSources {
    override val primarySource: Either<AppError, PlayerSingleton>
        get() =
            if (networkStateService.isConnected()) {
                Right(PlayerSingleton)
            } else {
                Left(NetworkCheck(NO_NETWORK_ACCESS))
            }

    override val secondarySource: Either<AppError, PlayerSingleton>
        get() =
            when {
                networkStateService.isOnline -> Right(PlayerSingleton)
                // Without isOnline, a connection alone is not enough here; isShuffling must also
                // be true.
                networkStateService.isConnected() && downloadsSettingsRepo.isShuffling -> {
                    Right(PlayerSingleton)
                }
                else -> Left(NetworkCheck(NO_NETWORK_ACCESS))
            }
}
