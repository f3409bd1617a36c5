/*
 * Builds the player's collaborators by hand: each function takes its dependencies as parameters
 * and returns a concrete implementation typed as its interface. The results chain together. The
 * media events helper feeds the media events interactor, which joins the player, comments and
 * queue interactors in the facade. The item data provider and the played-status controller feed
 * the media item controller. The object keeps no state, and each call constructs a new instance,
 * so callers that need one shared instance must hold on to the first result themselves.
 */
package app.di.providers

import app.audioplayer.queue.QueueInteractor
import app.player.comments.PlayerCommentsInteractor
import app.player.interactor.PlayerInteractor
import app.player.media.MediaEventsInteractor
import app.player.media.MediaEventsInteractorImpl
import app.audio2.RalteTraItemController
import app.player.mediaitem.MediaItemDataProvider
import app.player.mediaitem.MediaItemRalteTraController
import app.audio2.MediaItemPlaybackController
import app.player.mediaitem.MediaItemPlaybackControllerImpl
import app.audio2.PlayerItemDataProvider
import app.usecase2.FetchAudiobookByIdUseCase
import app.usecase2.FetchPodcastEpisodeByIdUseCase
import app.usecase2.SetEpisodePlayedStatusUseCase
import app.usecase2.SetPlayedStatusUseCase
import com.pelmerel.app.core.events.EventsPublisher

/**
 * Stateless holder of factory functions, so the caller decides the order of construction and how
 * long results live.
 */
object PlayerModule {
    fun providePlayerFacade(
        playerInteractor: PlayerInteractor,
        playerCommentsInteractor: PlayerCommentsInteractor,
        queueInteractor: QueueInteractor,
        mediaEventsInteractor: MediaEventsInteractor
    ): app.player.media.PlayerFacade {
        // Arguments are passed by position, so they must stay in the order the facade's
        // constructor declares them.
        return app.player.media.PlayerFacadeImpl(
            playerInteractor,
            playerCommentsInteractor,
            queueInteractor,
            mediaEventsInteractor
        )
    }

    /**
     * The overload below, taking an AnalyticsBridge, delegates here. It passes the bridge straight
     * through when it already is an EventsService. Otherwise it wraps the bridge in an object that
     * forwards the AnalyticsBridge members to it.
     */
    fun provideMediaEventsHelper(
        eventsService: com.pelmerel.app.core.events.EventsService,
        eventsPublisher: EventsPublisher
    ): app.player.media.MediaEventsHelper {
        return app.player.media.MediaEventsHelperImpl(eventsService, eventsPublisher)
    }

    /** The form the graph's Java provider calls, with the analytics bridge the graph binds. */
    fun provideMediaEventsHelper(
        eventsService: com.pelmerel.app.core.events.AnalyticsBridge,
        eventsPublisher: EventsPublisher
    ): app.player.media.MediaEventsHelper = provideMediaEventsHelper(
        eventsService as? com.pelmerel.app.core.events.EventsService
            ?: object : com.pelmerel.app.core.events.EventsService, com.pelmerel.app.core.events.AnalyticsBridge by eventsService {},
        eventsPublisher
    )

    /**
     * Needs the helper returned by provideMediaEventsHelper, so that function must run first.
     */
    fun provideMediaEventsInteractor(
        masterQueueManager: app.queue.MasterQueueManager,
        playerController: app.player.controller.Player,
        playerSettingsRepository: app.playback.settings.PlayerSettingsRepository,
        mediaEventsHelper: app.player.media.MediaEventsHelper
    ): MediaEventsInteractor {
        return MediaEventsInteractorImpl(
            masterQueueManager,
            playerController,
            playerSettingsRepository,
            mediaEventsHelper
        )
    }

    /**
     * Needs the outputs of provideMediaItemDataProvider and provideRalteTraController, so
     * those must be built first.
     */
    fun provideMediaItemController(
        mediaItemDataProvider: MediaItemDataProvider,
        mediaItemRalteTraController: MediaItemRalteTraController
    ): MediaItemPlaybackController {
        // Named arguments bind each dependency to its constructor parameter regardless of the
        // order in which they are listed.
        return MediaItemPlaybackControllerImpl(
            ralteTraController = mediaItemRalteTraController,
            mediaItemDataProvider = mediaItemDataProvider
        )
    }

    fun provideMediaItemDataProvider(
        fetchPodcastEpisodeFlowByIdUseCase: FetchPodcastEpisodeByIdUseCase,
        fetchAudiobookFlowByIdUseCase: FetchAudiobookByIdUseCase
    ): MediaItemDataProvider {
        // Parameters are declared podcast first but passed audiobook first; the named arguments
        // keep each use case on the right constructor parameter.
        return PlayerItemDataProvider(
            fetchAudiobookFlowByIdUseCase = fetchAudiobookFlowByIdUseCase,
            fetchPodcastEpisodeFlowByIdUseCase = fetchPodcastEpisodeFlowByIdUseCase
        )
    }

    fun provideRalteTraController(
        ralteTraAudiobookUseCase: SetPlayedStatusUseCase,
        ralteTraPodcastEpisodeUseCase: SetEpisodePlayedStatusUseCase
    ): MediaItemRalteTraController {
        // The audiobook and podcast-episode played-status use cases are handed over separately,
        // one for each content type.
        return RalteTraItemController(
            ralteTraAudiobookUseCase = ralteTraAudiobookUseCase,
            ralteTraPodcastEpisodeUseCase = ralteTraPodcastEpisodeUseCase
        )
    }
}
