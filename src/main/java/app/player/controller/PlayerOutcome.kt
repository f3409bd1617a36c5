package app.player.controller

import outcome.AppError
import outcome.Either

/**
 * What a playback check gives: the error, or the shared player singleton when playback may go on.
 */
typealias PlayerOutcome = Either<AppError, Player.PlayerSingleton>
