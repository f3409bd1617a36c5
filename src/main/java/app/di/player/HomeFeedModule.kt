/*
 * Builds the home feed's playback, routing and interactor objects through plain factory functions
 * that keep no state of their own. The outputs chain into inputs. The failure handler from
 * providePlaybackFailureHandler goes into providePlaybackValidators, and the validators and the
 * router from provideHomeFeedRouter go into provideHomeFeedInteractor, so callers must create them
 * in that order.
 */
package app.di.player

import app.analytics3.AnalyticsTracker
import app.core.AudioItemPlayer
import app.downloads.DownloadManager
import app.flow.ActivityHolder
import app.homefeed.EventRepository
import app.homefeed.EventTracker
import app.homefeed.FeedNavigationHandler
import app.homefeed.HomeFeedCardInteractor
import app.homefeed.ScreenEventHandler
import app.homefeed.TrackingMarker
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedPlaybackValidators
import app.modal.builders.ModalBundleFactory
import com.pelmerel.app.player.PlayerItemFactory
import playback.failure.ViewScopedPlaybackFailureHandler

internal object HomeFeedModule {

    fun providePlaybackValidators(
        mediaAccessValidator: AudioItemPlayer,
        playbackFailureHandler: PlayerItemFactory
    ): HomeFeedPlaybackValidators {
        // The failure handler is passed first and the media access player second, which is the
        // reverse of this function's parameter order.
        return HomeFeedPlaybackValidators(
            playbackFailureHandler,
            mediaAccessValidator
        )
    }

    fun providePlaybackFailureHandler(currentActivityProvider: ActivityHolder): PlayerItemFactory {
        // Returned only as PlayerItemFactory, so callers see the interface and not the view-scoped
        // class.
        return ViewScopedPlaybackFailureHandler(currentActivityProvider)
    }

    fun provideHomeFeedInteractor(
        homeFeedRepository: EventRepository,
        homeFeedCardPlaybackTools: HomeFeedCardPlaybackTools,
        homeFeedCardEventTools: HomeFeedCardEventTools,
        homeFeedRouter: ScreenEventHandler,
        downloadsController: DownloadManager,
        validators: HomeFeedPlaybackValidators,
        featuresManager: AnalyticsTracker
    ): TrackingMarker {
        // Arguments are passed in the same order as this function's parameters, and the result is
        // exposed only as TrackingMarker.
        return HomeFeedCardInteractor(
            homeFeedRepository,
            homeFeedCardPlaybackTools,
            homeFeedCardEventTools,
            homeFeedRouter,
            downloadsController,
            validators,
            featuresManager
        )
    }

    fun provideHomeFeedRouter(
        modalsCoordinator: ModalBundleFactory,
        eventsPublisher: EventTracker,
        currentActivityProvider: ActivityHolder
    ): ScreenEventHandler {
        // The ActivityHolder is passed in rather than created here, so the router and the failure
        // handler can be given the same holder.
        return FeedNavigationHandler(
            modalsCoordinator,
            eventsPublisher,
            currentActivityProvider
        )
    }
}
