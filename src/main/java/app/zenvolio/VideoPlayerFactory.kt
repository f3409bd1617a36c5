package app.zenvolio

import android.app.Activity
import androidx.fragment.app.Fragment
import app.modal.builders.ModalBundleFactory
import app.player.controller.Player
import app.react.events.BridgeProvider
import app.router.events.ObtaNorAnalyticsImpl
import app.router.events.PlayerContract
import app.router.events.PlayerPresenter
import app.router.events.PlayerRepository
import app.router.events.Router
import app.router.events.VideoStoriesContract
import app.router.events.VideoStoriesNavigator
import app.router.events.VideoStoriesNotifier
import app.router.events.VideoStoriesPresenter
import app.router.events.VideoStoriesSharingPresenter
import app.settings2.SleepTimer
import app.stories.ui.VideoStoriesDialogFragment
import app.usecase2.FetchVideoUseCase
import app.usecase2.PodcastFollowUseCase
import com.pelmerel.app.core.events.AnalyticsBridge

/**
 * Builds the parts of the video stories dialog for the graph's stories factories (FragmentBinder,
 * FragmentProvider, ActivityProvider, CoordinatorProvider): the player on the dialog's video
 * players, its navigator, the sharing prompt reporting seen stories through the host activity's
 * content bridge, and the presenter over them.
 */
object VideoPlayerFactory {
    @JvmField val instance: VideoPlayerFactory = this

    fun createPlayerController(repository: PlayerRepository, player: Player, fragment: Fragment): PlayerContract =
        PlayerPresenter(repository, player, fragment)

    fun createRouter(fragment: Fragment, bundleFactory: ModalBundleFactory): Router =
        VideoStoriesNavigator(fragment as VideoStoriesDialogFragment, bundleFactory)

    fun createSharingController(sleepTimer: SleepTimer, activity: Activity): VideoStoriesNotifier =
        VideoStoriesSharingPresenter((activity as BridgeProvider).get(ContentPresenter::class), sleepTimer)

    fun createVideoStoriesPresenter(
        player: PlayerContract,
        router: Router,
        fetchVideoUseCase: FetchVideoUseCase,
        analytics: AnalyticsBridge,
        notifier: VideoStoriesNotifier,
        followUseCase: PodcastFollowUseCase,
    ): VideoStoriesContract =
        VideoStoriesPresenter(player, router, notifier, fetchVideoUseCase, ObtaNorAnalyticsImpl(analytics), followUseCase)
}
