/*
 * Builds the same factory chain as HomeFeedModule, with the same validators and failure handler,
 * but wires the second interactor variant. HomeFeedCardInteractor2 is returned behind
 * HomeFeedInteractor2, and it routes through ContentEventsReporter behind ScreenEventListener. The
 * failure handler feeds providePlaybackValidators, and the validators and the router feed
 * provideHomeFeedInteractor, so those must be built first. A router from HomeFeedModule has the
 * type ScreenEventHandler and does not fit here, because this interactor takes a
 * ScreenEventListener.
 */
package app.di.player

import app.analytics3.AnalyticsTracker
import app.core.AudioItemPlayer
import app.downloads.DownloadManager
import app.flow.ActivityHolder
import app.homefeed.ContentEventsReporter
import app.homefeed.EventRepository
import app.homefeed.EventTracker
import app.homefeed.HomeFeedCardInteractor2
import app.homefeed.HomeFeedInteractor2
import app.homefeed.ScreenEventListener
import app.homefeed2.HomeFeedCardEventTools
import app.homefeed2.HomeFeedCardPlaybackTools
import app.homefeed2.HomeFeedPlaybackValidators
import app.modal.builders.ModalBundleFactory
import com.pelmerel.app.player.PlayerItemFactory
import playback.failure.ViewScopedPlaybackFailureHandler

internal object HomeFeedModuleLegacy {

    fun providePlaybackValidators(
        mediaAccessValidator: AudioItemPlayer,
        playbackFailureHandler: PlayerItemFactory
    ): HomeFeedPlaybackValidators {
        // The failure handler goes first and the media access player second, the reverse of the
        // parameter order.
        return HomeFeedPlaybackValidators(
            playbackFailureHandler,
            mediaAccessValidator
        )
    }

    fun providePlaybackFailureHandler(currentActivityProvider: ActivityHolder): PlayerItemFactory {
        return ViewScopedPlaybackFailureHandler(currentActivityProvider)
    }

    fun provideHomeFeedInteractor(
        homeFeedRepository: EventRepository,
        homeFeedCardPlaybackTools: HomeFeedCardPlaybackTools,
        homeFeedCardEventTools: HomeFeedCardEventTools,
        homeFeedRouter: ScreenEventListener,
        downloadsController: DownloadManager,
        validators: HomeFeedPlaybackValidators,
        featuresManager: AnalyticsTracker
    ): HomeFeedInteractor2 {
        // Parameters pass through in their declared order. Only the HomeFeedInteractor2 type is
        // exposed.
        return HomeFeedCardInteractor2(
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
    ): ScreenEventListener {
        // Takes the same three inputs as the router in HomeFeedModule but returns a
        // ContentEventsReporter.
        return ContentEventsReporter(
            modalsCoordinator,
            eventsPublisher,
            currentActivityProvider
        )
    }
}
