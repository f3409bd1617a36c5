/*
 * Builds the player's menu, router and share-policy objects from dependencies passed in, returning
 * each under an interface type. The object holds no state, and each call constructs a new
 * instance. The results chain together: createModalRouter's PlaybackRouter feeds
 * createMenuInteractor, and that PlayerContract, with createActivityRouter's MenuRouter and
 * createPlayerShareTooltipStrategy's PlayerCallbackRegistry, feeds createPlayerMenu. Those calls
 * must therefore come before createPlayerMenu.
 */
package app.player.di2

import app.analytics4.PlayerEventListener
import app.audio.limiter.AudioPlayerLimiterService
import app.audio2.AudioPlayerService
import app.downloads.DownloadManager
import app.flow.ActivityHolder
import app.settings2.SleepTimer
import app.devmenu.featuretoggles.FeatureOverrides
import app.modal.builders.ModalBundleFactory
import app.player2.AudioPlayerModalPresenter
import app.player2.AudioPlayerRouter
import app.player2.MenuRouter
import app.player2.PlaybackRouter
import app.player2.PlayerContract
import app.player2.PlayerMenuStore
import app.player2.PlayerPresenter
import app.player2.ToolbarInteractor
import app.playback.state.PlayerState
import app.queue.PlayerController
import com.pelmerel.app.player.FullEpisodeSharePolicy
import com.pelmerel.app.player.PlayerCallbackRegistry
import app.player.controller.Player

object PlayerFactory {

    /** The object as the generated Java providers reach it. */
    @JvmField
    val instance: PlayerFactory = this

    fun createPlayerMenu(
        router: MenuRouter,
        masterQueueManager: PlayerController,
        playerController: Player,
        audioPlayerLimiterService: AudioPlayerLimiterService,
        playerShareTooltipStrategy: PlayerCallbackRegistry,
        menuInteractor: PlayerContract
    ): ToolbarInteractor {

        // Arguments are passed by position, so their order must match PlayerMenuStore's
        // constructor; swapping two parameters of the same type would compile silently.
        return PlayerMenuStore(
            router, masterQueueManager, playerController, audioPlayerLimiterService, playerShareTooltipStrategy, menuInteractor
        )
    }

    fun createMenuInteractor(
        playerControlsWrapper: PlayerState,
        router: PlaybackRouter,
        downloadsController: DownloadManager,
        mediaItemDataController: AudioPlayerService
    ): PlayerContract {

        // Named arguments map parameters to slots with different names: mediaItemDataController
        // becomes player, router becomes modalRouter, and downloadsController becomes
        // playbackControlsRouter.
        return PlayerPresenter(
            playerState = playerControlsWrapper,
            player = mediaItemDataController,
            modalRouter = router,
            playbackControlsRouter = downloadsController
        )
    }

    fun createModalRouter(modalsCoordinator: ModalBundleFactory): PlaybackRouter {
        // The ModalBundleFactory is handed over as taskQueueRegistry, as createActivityRouter also
        // does, so both routers can be given the same instance.
        return AudioPlayerModalPresenter(
            taskQueueRegistry = modalsCoordinator
        )
    }

    fun createPlayerShareTooltipStrategy(
        sharingSettingsRepo: SleepTimer,
        playerEventsHelper: PlayerEventListener,
        featureToggleProvider: FeatureOverrides
    ): PlayerCallbackRegistry {
        // The three dependencies pass through unchanged under matching parameter names.
        return FullEpisodeSharePolicy(
            sharingSettingsRepo = sharingSettingsRepo,
            playerEventsHelper = playerEventsHelper,
            featureToggleProvider = featureToggleProvider
        )
    }

    fun createActivityRouter(
        currentActivityProvider: ActivityHolder,
        modalsCoordinator: ModalBundleFactory
    ): MenuRouter {
        return AudioPlayerRouter(
            currentActivityProvider = currentActivityProvider,
            taskQueueRegistry = modalsCoordinator
        )
    }
}
