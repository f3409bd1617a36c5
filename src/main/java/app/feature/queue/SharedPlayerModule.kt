/*
 * Factory functions that build the shared player's three collaborators from their dependencies.
 * The router and the publisher returned here are the inputs the presenter needs, so callers build
 * them first and then pass them in. Each call creates a new instance, and nothing is cached
 * between calls.
 */
package app.feature.queue

import androidx.fragment.app.Fragment
import app.audio.limiter.NetworkMonitor
import app.audio.limiter.SessionRepository
import app.fragments.EpisodePlayerFragment
import app.modal.builders.ModalBundleFactory
import app.navigation3.AppNavigationDelegateWrapper
import app.player.playback.AudioPlayer
import com.pelmerel.app.core.events.AnalyticsBridge

object SharedPlayerModule {

    fun providePublisher(

        eventsService: AnalyticsBridge,

        ): ActionHandler =
        SharedPlayerEventPublisher(eventsService = eventsService)

    /**
     * The result is a SharedEpisodePlayerInteractor. It drives playback through AudioPlayer,
     * navigates through the QueueView router, and reports analytics through the ActionHandler.
     */
    fun providePresenter(
        playerControllerWrapper: AudioPlayer,
        router: QueueView,
        userProfileServiceWrapper: SessionRepository,
        eventPublisher: ActionHandler,
        networkStateService: NetworkMonitor
    ): QueueComponent =
        SharedEpisodePlayerInteractor(
            playerControllerWrapper = playerControllerWrapper,
            router = router,
            userProfileServiceWrapper = userProfileServiceWrapper,
            eventPublisher = eventPublisher,
            networkStateService = networkStateService
        )

    /**
     * The fragment is cast to EpisodePlayerFragment, so passing any other Fragment type throws
     * ClassCastException.
     */
    fun provideRouter(
        fragment: Fragment,
        modalsCoordinator: ModalBundleFactory,
        appNavigationDelegateWrapper: AppNavigationDelegateWrapper,
    ): QueueView =
        SharedPlayerRouter(
            fragment = fragment as EpisodePlayerFragment,
            modalsCoordinator = modalsCoordinator,
            appNavigationDelegateWrapper = appNavigationDelegateWrapper,
        )
}
