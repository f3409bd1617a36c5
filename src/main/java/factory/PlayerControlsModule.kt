/*
 * Builds the player control objects by hand, with each provider returning an interface type backed
 * by a concrete implementation. The providers chain: the PlayerState from
 * providePlayerControlsWrapper is an input to providePlayerCoordinator, as are the
 * ProgressListener from providePlayerRouter and the PlayerActions from
 * providePrimaryActionBarEventsHelper. Those three must therefore be created first.
 */
package factory

import app.modal.builders.ModalBundleFactory
import app.playback.settings.TrackInfo
import app.playback.state.PlayerActions
import app.playback.state.PlayerContextImpl
import app.playback.state.PlayerEventListener
import app.playback.state.PlayerEventTrackerImpl
import app.playback.state.PlayerState
import app.playback.state.PlayerViewModel
import app.playback.state.ProgressListener
import app.playback.state.SleepTimerControllerImpl
import app.queue.PlayerController
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.player.PlayerItemFactory
import app.player.controller.Player
import app.player.controller.PlaybackSourceFactory

object PlayerControlsModule {

    fun providePlayerControlsWrapper(
        playerController: Player,
        masterQueueManager: PlayerController,
        userAccessValidator: PlaybackSourceFactory
    ): PlayerState {
        return PlayerContextImpl(playerController, masterQueueManager, userAccessValidator)
    }

    fun providePlayerCoordinator(
        streamingSettingsRepository: TrackInfo,
        playerControlsWrapper: PlayerState,
        router: ProgressListener,
        primaryActionBarEventsHelper: PlayerActions,
        playbackFailureHandler: PlayerItemFactory
    ): PlayerEventListener {
        // PlayerViewModel takes the wrapper first and the settings second, the reverse of this
        // method's parameter order. The arguments are passed by position, so their order here must
        // follow the constructor.
        return PlayerViewModel(
            playerControlsWrapper,
            streamingSettingsRepository,
            router,
            primaryActionBarEventsHelper,
            playbackFailureHandler
        )
    }

    fun providePlayerRouter(modalsCoordinator: ModalBundleFactory): ProgressListener {
        // The router is a SleepTimerControllerImpl built around the given ModalBundleFactory.
        return SleepTimerControllerImpl(modalsCoordinator)
    }

    fun providePrimaryActionBarEventsHelper(eventsService: AnalyticsBridge): PlayerActions {
        // The argument name eventsService must match the constructor's parameter name exactly as
        // it is spelled.
        return PlayerEventTrackerImpl(eventsService = eventsService)
    }
}
