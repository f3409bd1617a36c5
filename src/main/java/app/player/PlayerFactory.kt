/*
 * Builds the player's AppEntryPoint by wrapping a Player and a MediaSessionController in a
 * PlayerStateFeature, and keeps no state of its own.
 */
package app.player

import app.core.di.AppEntryPoint
import app.core.di.PlayerStateFeature
import app.playback2.MediaSessionController
import app.player.controller.Player

object PlayerFactory {
    /** The factory itself, for Java callers that name its instance. */
    @JvmField
    val instance = this

    fun createPlayerController(
        playerController: Player,
        playerPropertiesPublisher: MediaSessionController
    ): AppEntryPoint {
        // Each call returns a new PlayerStateFeature.
        return PlayerStateFeature(
            playerController,
            playerPropertiesPublisher,
        )
    }
}
