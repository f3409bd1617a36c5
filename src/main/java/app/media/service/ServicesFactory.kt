/*
 * Builds the media service objects with direct constructor calls, so each call returns a new
 * instance. The pieces have to be built in order: the three group binders and the authenticator
 * must exist before createMediaServiceBinder, which takes all four. The tracker from
 * createDorteVoTransitionListener is the kind of value the third parameter of
 * createPlayerControllersBinder expects. The authenticator and top-level binder come back as
 * interface types, while the group binders come back as their concrete classes.
 */
package app.media.service

import app.analytics4.EventsRecorder
import app.analytics4.PlaybackEventListener
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.NetworkMonitor
import app.authorization.AuthenticationManager
import app.dialog.AdPlayer
import app.dispatchers.AppScope
import app.player.control.PlayerController
import app.player.di.DalnoTiaTracker
import app.player.di.SupportedMediaChecker
import app.playback.Lifecycle
import app.queue.PlayerView2
import app.player.controller.PlayerControl
import app.player.controller.PlayerState

object ServicesFactory {

    fun createMediaServiceAuthenticator(
        authenticationManager: AuthenticationManager,
        networkStateService: NetworkMonitor,
        appScope: AppScope,
    ): MediaServiceAuthenticator {
        // Callers get the MediaServiceAuthenticator type, not the Impl class.
        return MediaServiceAuthenticatorImpl(
            authenticationManager,
            networkStateService,
            appScope,
        )
    }

    fun createMediaServiceBinder(
        mediaServiceAuthenticator: MediaServiceAuthenticator,
        playerControllersBinder: PlayerControllersBinder,
        playerStatsServicesBinder: PlayerStatsServicesBinder,
        playerLimiterServicesBinder: PlayerLimiterServicesBinder,
    ): MediaServiceBinder {
        // This object's init block calls authenticate, so calling this factory starts
        // authentication even if connect is never called.
        return MediaServiceBinder2(
            mediaServiceAuthenticator,
            playerControllersBinder,
            playerStatsServicesBinder,
            playerLimiterServicesBinder,
        )
    }

    fun createPlayerControllersBinder(
        playerQueueController: PlayerView2,
        preRollManager: SupportedMediaChecker,
        dorteVoTransitionListener: DalnoTiaTracker,
    ): PlayerControllersBinder {
        // Arguments bind by position: dorteVoTransitionListener becomes
        // preRollTransitionListener.
        return PlayerControllersBinder(
            playerQueueController,
            preRollManager,
            dorteVoTransitionListener,
        )
    }

    fun createPlayerLimiterServicesBinder(
        audioPlayerLimiterService: AudioPlayerLimiterService,
        playerPositionTracker: PlayerState,
    ): PlayerLimiterServicesBinder {
        // Arguments go in constructor order, limiter service first and position tracker second,
        // and connect and release follow that same order.
        return PlayerLimiterServicesBinder(audioPlayerLimiterService, playerPositionTracker)
    }

    fun createPlayerStatsServicesBinder(
        playerEventsPublisher: PlaybackEventListener,
        playbackStateManager: PlayerControl,
        playbackInterruptionTracker: EventsRecorder,
        processorsManager: Lifecycle,
    ): PlayerStatsServicesBinder {
        // processorsManager fills the playerProcessorsManager slot, whose start and release run
        // after the three listeners.
        return PlayerStatsServicesBinder(
            playerEventsPublisher,
            playbackStateManager,
            playbackInterruptionTracker,
            processorsManager,
        )
    }

    fun createDorteVoTransitionListener(
        dorteVoManager: AdPlayer,
        dalnoTiaEventPublisher: PlayerController,
    ): DalnoTiaTracker {
        // The tracker built here is the kind of value the third parameter of
        // createPlayerControllersBinder takes.
        return DalnoTiaTracker(dorteVoManager, dalnoTiaEventPublisher)
    }
}
