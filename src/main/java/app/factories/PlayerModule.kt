/*
 * Factory functions that build the player's collaborators and hand each back only through its
 * interface type. Their types let them chain: the publisher from
 * createPodcastFollowEventsPublisher fits createPodcastFollowManager, whose PlaybackEvents result
 * fits the podcastFollowManager argument of createPlayerController, and createRouter's
 * PlayerRouter fits its router argument. Every function calls a constructor, so each call returns
 * a new instance, and the object keeps no fields between calls.
 */
package app.factories

import app.analytics3.AnalyticsTracker
import app.audio.limiter.NetworkMonitor
import app.audioplayer.MediaCarouselInteractor
import app.audioplayer.PlayerModalsController
import app.audioplayer.PlayerRouter
import app.audioplayer.PlayerViewModel
import app.downloads.DownloadManager
import app.events5.PlaybackEvents
import app.events5.PodcastFollowEvents
import app.events5.PodcastFollowEventsPublisherImpl
import app.events5.PodcastFollowRepositoryImpl
import app.flow.ActivityHolder
import app.modal.builders.ModalBundleFactory
import app.playback.settings.PlayerSettings
import app.playback.settings.TrackInfo
import app.player.controller.Player
import app.player6.AudioPlayerCallbacks
import app.queue.PlayerController
import app.usecase2.GetPodcastFollowUseCase
import app.usecase2.PodcastFollowUseCase
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import state.PlayerScreenState

object PlayerModule {

    /**
     * Returns the PlayerViewModel typed only as MediaCarouselInteractor, so callers reach it just
     * through that interface; both screen state inputs are passed through as they are.
     */
    fun createPlayerController(
        masterQueueManager: PlayerController,
        playerController: Player,
        playerSettingsRepository: PlayerSettings,
        downloadsController: DownloadManager,
        networkStateService: NetworkMonitor,
        router: PlayerRouter,
        featuresManager: AnalyticsTracker,
        podcastFollowManager: PlaybackEvents,
        streamingSettingsRepository: TrackInfo,
        mediaEventsHelper: AudioPlayerCallbacks,
        screenState: StateFlow<PlayerScreenState>,
        screenStateUpdates: Flow<PlayerScreenState>,
    ): MediaCarouselInteractor {
        // Arguments go by position, and networkStateService comes before downloadsController here,
        // the reverse of this function's parameter order, so both lists must be checked together
        // when either signature changes.
        return PlayerViewModel(
            masterQueueManager,
            playerController,
            playerSettingsRepository,
            networkStateService,
            downloadsController,
            router,
            featuresManager,
            podcastFollowManager,
            streamingSettingsRepository,
            mediaEventsHelper,
            screenState,
            screenStateUpdates,
        )
    }

    fun createPodcastFollowEventsPublisher(eventsPublisher: EventSink): PodcastFollowEvents {
        return PodcastFollowEventsPublisherImpl(eventsPublisher)
    }

    /**
     * Combines the get and set follow use cases with the events publisher into one PlaybackEvents
     * implementation.
     */
    fun createPodcastFollowManager(
        getPodcastFollowUseCase: GetPodcastFollowUseCase,
        setPodcastFollowUseCase: PodcastFollowUseCase,
        podcastFollowEventsPublisher: PodcastFollowEvents,
    ): PlaybackEvents {
        return PodcastFollowRepositoryImpl(
            getPodcastFollowUseCase,
            setPodcastFollowUseCase,
            podcastFollowEventsPublisher,
        )
    }

    /**
     * The modal factory and activity holder are given to PlayerModalsController, which is returned
     * as the PlayerRouter.
     */
    fun createRouter(modalsCoordinator: ModalBundleFactory, currentActivityProvider: ActivityHolder): PlayerRouter {
        return PlayerModalsController(modalsCoordinator, currentActivityProvider)
    }
}
