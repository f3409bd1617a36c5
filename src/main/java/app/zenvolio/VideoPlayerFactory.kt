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

/** Builds the video stories' presenters, router and player for the graph's providers in this package. */
object VideoPlayerFactory {
    /** The factory itself, for Java callers that name its instance. */
    @JvmField
    val instance = this

    /** The sharing prompt reports to the React Native stories bridge of the hosting activity. */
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

    fun createPlayerController(repository: PlayerRepository, player: Player, fragment: Fragment): PlayerContract =
        PlayerPresenter(repository, player, fragment)

    /** The stories' router closes the stories dialog that hosts them. */
    fun createRouter(fragment: Fragment, bundleFactory: ModalBundleFactory): Router =
        VideoStoriesNavigator(fragment as VideoStoriesDialogFragment, bundleFactory)
}
