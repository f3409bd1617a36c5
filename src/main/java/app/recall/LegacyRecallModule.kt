/*
 * Builds the older recall section objects by hand. Each function creates a fresh instance from the
 * dependencies passed in and caches nothing, so sharing an object means passing the same result to
 * several calls. The pieces chain in order: providePlaybackFailureHandler feeds the last parameter
 * of providePlayButtonInteractor. That result and the router from provideRecallRouter feed
 * provideRecallListManager. The list manager and the router from provideRecallListRouter then feed
 * provideRecallListInteractor.
 */
package app.recall

import app.audio.limiter.PlaybackProgressCache
import app.audio2.AudioUrlSource
import app.flow.ActivityHolder
import app.homefeed2.EventListener
import app.modal.builders.ModalBundleFactory
import app.player.controller.PlaybackSourceFactory
import app.player.playback.AudioPlayer
import app.player.state5.PlayButtonInteractorProvider
import app.player.state5.PlayerActionsFactory
import app.queue.QueueActionHandler
import app.recall2.PlayerItemActions
import app.recall2.RecallListRouter
import app.recall2.RecallListRouterImpl
import app.recall2.RecallRemoteSource
import app.recall2.RecallSectionContract
import app.recall2.RecallSectionEventsPublisher
import app.recall2.RecallSectionPresenter
import app.recall2.RecallSectionRouter
import app.recall2.RecallSectionViewModel
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.player.PlayerItemFactory
import playback.failure.ViewScopedPlaybackFailureHandler

object LegacyRecallModule {

    fun providePlayButtonInteractor(
        mediaItemDataProvider: AudioUrlSource,
        userAccessValidator: PlaybackSourceFactory,
        playerWrapper: AudioPlayer,
        audioPlayerLastPositionService: PlaybackProgressCache,
        playbackFailureHandler: PlayerItemFactory,
    ): PlayButtonInteractorProvider = PlayerActionsFactory(
        mediaItemDataProvider,
        userAccessValidator,
        playerWrapper,
        audioPlayerLastPositionService,
        playbackFailureHandler,
    )

    /**
     * Only the ActivityHolder is needed here; the returned PlayerItemFactory is the type
     * providePlayButtonInteractor takes as its playbackFailureHandler.
     */
    fun providePlaybackFailureHandler(currentActivityProvider: ActivityHolder) : PlayerItemFactory =
        ViewScopedPlaybackFailureHandler(currentActivityProvider)

    /**
     * Declared to return RecallSectionEventsPublisher, though the instance is a
     * RecallSectionPresenter; provideRecallListInteractor takes it back under that same type as
     * recallListManager.
     */
    fun provideRecallListManager(
        router: RecallSectionRouter,
        playButtonInteractorProvider: PlayButtonInteractorProvider,
        obbeTraManagerWrapper: QueueActionHandler,
        recallSectionEventsPublisher: RecallSectionEvents,
        ): RecallSectionEventsPublisher {
        return RecallSectionPresenter(
            router,
            playButtonInteractorProvider,
            obbeTraManagerWrapper,
            recallSectionEventsPublisher,
        )
    }

    /**
     * The RecallSectionEvents given to provideRecallListManager can be passed here as well, so
     * both layers publish through one sink.
     */
    fun provideRecallListInteractor(
        recallListManager: RecallSectionEventsPublisher,
        recallRepository: RecallRemoteSource,
        homeFeedActionManager: EventListener,
        eventsService: AnalyticsBridge,
        recallSectionEventsPublisher: RecallSectionEvents,
        recallListRouter: RecallListRouter,
    ): RecallSectionContract {
        return RecallSectionViewModel(
            recallListManager,
            recallRepository,
            homeFeedActionManager,
            eventsService,
            recallSectionEventsPublisher,
            recallListRouter,
        )
    }

    fun provideRecallListRouter(): RecallListRouter {
        return RecallListRouterImpl()
    }

    fun provideRecallRouter(
        modalsCoordinator: ModalBundleFactory,
        eventsService: AnalyticsBridge,
    ): RecallSectionRouter {
        return PlayerItemActions(
            modalsCoordinator,
            eventsService,
        )
    }
}
