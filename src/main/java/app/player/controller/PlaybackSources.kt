/*
 * Two player singletons, each given as Either an AppError or the player.
 */
package app.player.controller

import outcome.AppError
import outcome.Either

interface PlaybackSources {

    val primarySource: Either<AppError, Player.PlayerSingleton>

    val secondarySource: Either<AppError, Player.PlayerSingleton>
}
