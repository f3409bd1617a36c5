/*
 * Wires the discover feature's objects from their dependencies: a playback-state source over the
 * download controller, a router bound to the current-activity holder, and a downloads interactor
 * that takes all three. The router and the source must be built first, because
 * provideCircleDownloadButton takes both along with the same controller. The two private top-level
 * functions only forward their arguments under other parameter names.
 */
package app.ads.factory

import app.audio.downloads.DownloadController
import app.flow.ActivityHolder
import app.player.state2.PlaybackStateFactory
import app.player.state2.PlaybackStateSource

object DiscoverNavModule {

    fun provideCircleDownloadInteractorProvider(
        mediaDownloadsHelper: DownloadController,
    ): PlaybackStateSource =
        PlaybackStateFactory(
            playbackStateSourceProvider = mediaDownloadsHelper,
        )

    fun provideCircleDownloadButton(
        router: AdsSession,
        mediaDownloadsHelper: DownloadController,
        circleDownloadButtonInteractorProvider: PlaybackStateSource,
    ): DownloadsInteractor =
        DownloadsInteractorImpl(
            router = router,
            mediaDownloadsHelper = mediaDownloadsHelper,
            interactor = circleDownloadButtonInteractorProvider,
        )

    /**
     * The AdsSession returned here is the activity-driven router from DiscoverRouterImpl.
     */
    fun provideDiscoverRouter(
        currentActivityProvider: ActivityHolder,
    ): AdsSession {
        return DiscoverRouterImpl(
            activityProvider = currentActivityProvider,
        )
    }
}

/** The download buttons' factory over the controller, as this module names it. */
private fun PlaybackStateFactory(playbackStateSourceProvider: DownloadController) =
    PlaybackStateFactory(mediaDownloadsHelper = playbackStateSourceProvider)

/** The downloads tab's interactor (DownloadsInteractor.kt), under the name this module builds it by. */
private fun DownloadsInteractorImpl(router: AdsSession, mediaDownloadsHelper: DownloadController, interactor: PlaybackStateSource) =
    DownloadsInteractor(router, mediaDownloadsHelper, interactor)
