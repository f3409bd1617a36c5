/*
 * Builds play-button interactors through the PlayerStateProvider contract. Each createState call
 * returns a new StatefulPlayButtonInteractor, wired to the same injected URL source, access
 * validator, player, progress cache and failure handler, so its state stays separate while the
 * services are shared.
 */
package app.player.state5

import app.audio.limiter.PlaybackProgressCache
import app.audio2.AudioUrlSource
import app.player.controller.PlayerUserAccessValidator
import app.player.playback.AudioPlayer
import com.pelmerel.app.player.PlayerItemFactory

class PlayerStateFactory(
    private val mediaItemDataProvider: AudioUrlSource,
    private val userAccessValidator: PlayerUserAccessValidator,
    private val playerWrapper: AudioPlayer,
    private val audioPlayerLastPositionService: PlaybackProgressCache,
    private val playbackFailureHandler: PlayerItemFactory,
) : PlayerStateProvider {

    /**
     * A new interactor is built on every call; nothing is cached between calls.
     */
    override fun createState(): PlayButtonInteractor {
        return StatefulPlayButtonInteractor(
            mediaItemDataProvider = mediaItemDataProvider,
            userAccessValidator = userAccessValidator,
            playerWrapper = playerWrapper,
            audioPlayerLastPositionService = audioPlayerLastPositionService,
            playbackFailureHandler = playbackFailureHandler
        )
    }
}
