/*
 * Produces play-button interactors from one fixed set of dependencies: URL source, access
 * validator, player, progress cache and failure handler. Each createAction call builds a new
 * StatefulPlayButtonInteractor, so interactors keep separate state and share only these injected
 * services.
 */
package app.player.state5

import app.audio.limiter.PlaybackProgressCache
import app.audio2.AudioUrlSource
import app.player.controller.PlayerUserAccessValidator
import app.player.playback.AudioPlayer
import com.pelmerel.app.player.PlayerItemFactory

class PlayerActionsFactory(
    private val mediaItemDataProvider: AudioUrlSource,
    private val userAccessValidator: PlayerUserAccessValidator,
    private val playerWrapper: AudioPlayer,
    private val audioPlayerLastPositionService: PlaybackProgressCache,
    private val playbackFailureHandler: PlayerItemFactory,
) : PlayButtonInteractorProvider {

    /**
     * Returns a fresh instance on every call and never reuses an earlier one.
     */
    override fun createAction(): PlayButtonInteractor {
        return StatefulPlayButtonInteractor(
            mediaItemDataProvider = mediaItemDataProvider,
            userAccessValidator = userAccessValidator,
            playerWrapper = playerWrapper,
            audioPlayerLastPositionService = audioPlayerLastPositionService,
            playbackFailureHandler = playbackFailureHandler
        )
    }
}
