package app.player.state5

import app.player.controller.Player
import app.player.playback.AudioPlayer
import com.pelmerel.app.player.PlayerItemFactory
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either

// The play button's calls under the names and forms StatefulPlayButtonInteractor uses.

/** The access check as the play button reads it: the item is available when the check passes. */
internal fun Either<AppError, Player.PlayerSingleton>.first(): Boolean = this is Either.Right

internal suspend fun AudioPlayer.prepareItem(item: AudioPlayerItem, placement: PlayerPlacement, autoplay: Boolean) =
    prepareItem(item, placement, autoplay)

internal fun PlayerItemFactory.createPlayer(failure: AppError, item: AudioPlayerItem, placement: PlayerPlacement) =
    createPlayer(failure, item, placement)
