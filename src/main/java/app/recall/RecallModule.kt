package app.recall

import app.audio.limiter.PlaybackProgressCache
import app.audio2.AudioUrlSource
import app.flow.ActivityHolder
import app.homefeed2.EventListener
import app.modal.builders.ModalBundleFactory
import app.player.controller.PlaybackSourceFactory
import app.player.playback.AudioPlayer
import app.player.state5.PlayerStateFactory
import app.player.state5.PlayerStateProvider
import app.queue.QueueActionHandler
import app.recall2.RecallCardRouter
import app.recall2.RecallEventsPublisher
import app.recall2.RecallInteractor
import app.recall2.RecallListManager
import app.recall2.RecallPresenter2
import app.recall2.RecallRemoteSource
import app.recall2.RecallRouter
import app.recall2.RecallRouter2
import app.recall2.RecallRouter2Impl
import app.recall2.RecallSectionStoreImpl
import com.pelmerel.app.player.PlayerItemFactory
import playback.failure.ViewScopedPlaybackFailureHandler

/**
 * Builds the newer recall objects by hand, in the same shape as LegacyRecallModule but with the
 * PlayerStateProvider, RecallListManager, RecallInteractor and RecallRouter2 types. Every function
 * returns a new instance on each call, so shared objects must be created once and passed along.
 * The calls go in this order: providePlaybackFailureHandler before
 * providePlayButtonInteractorProvider, and provideRecallRouter before provideRecallListManager.
 * Then provideRecallListManager and provideRecallListRouter come before
 * provideRecallListInteractor.
 */
object RecallModule {

    fun providePlayButtonInteractorProvider(
        mediaItemDataProvider: AudioUrlSource,
        userAccessValidator: PlaybackSourceFactory,
        playerWrapper: AudioPlayer,
        audioPlayerLastPositionService: PlaybackProgressCache,
        playbackFailureHandler: PlayerItemFactory,
    ): PlayerStateProvider = PlayerStateFactory(
        mediaItemDataProvider,
        userAccessValidator,
        playerWrapper,
        audioPlayerLastPositionService,
        playbackFailureHandler,
    )

    /**
     * The router, player state provider and RecallSectionEvents are passed on to
     * RecallSectionStoreImpl; the returned manager is the first argument of
     * provideRecallListInteractor.
     */
    fun provideRecallListManager(
        router: RecallRouter,
        playButtonInteractorProvider: PlayerStateProvider,
        obbeTraManagerWrapper: QueueActionHandler,
        recallSectionEventsPublisher: RecallSectionEvents,
    ): RecallListManager {
        return RecallSectionStoreImpl(
            router,
            playButtonInteractorProvider,
            obbeTraManagerWrapper,
            recallSectionEventsPublisher,
        )
    }

    fun provideRecallListInteractor(
        recallListManager: RecallListManager,
        recallRepository: RecallRemoteSource,
        homeFeedActionManager: EventListener,
        recallEventsPublisher: RecallEventsPublisher,
        recallSectionEventsPublisher: RecallSectionEvents,
        recallListRouter: RecallRouter2,
    ): RecallInteractor {
        return RecallPresenter2(
            recallListManager,
            recallRepository,
            homeFeedActionManager,
            recallEventsPublisher,
            recallSectionEventsPublisher,
            recallListRouter,
        )
    }

    fun provideRecallListRouter(): RecallRouter2 {
        return RecallRouter2Impl()
    }

    fun providePlaybackFailureHandler(currentActivityProvider: ActivityHolder): PlayerItemFactory {
        return ViewScopedPlaybackFailureHandler(currentActivityProvider)
    }

    /**
     * Unlike the legacy router, this one takes a RecallEventsPublisher instead of the
     * AnalyticsBridge; the same publisher, from RecallEventsModule.createRecallEventsPublisher,
     * can also go to provideRecallListInteractor.
     */
    fun provideRecallRouter(
        modalsCoordinator: ModalBundleFactory,
        eventsPublisher: RecallEventsPublisher,
    ): RecallRouter {
        return RecallCardRouter(modalsCoordinator, eventsPublisher)
    }
}
