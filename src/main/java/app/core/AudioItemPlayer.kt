package app.core

import app.player.controller.Player
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import outcome.AppError
import outcome.Either

/**
 * Plays an item once the listener's access and the stream are checked; the outcome says which
 * check stopped it.
 */
interface AudioItemPlayer {
    suspend fun playItem(audioPlayerItem: AudioPlayerItem, playerPlacement: PlayerPlacement): Either<AppError, Player.PlayerSingleton>
}
