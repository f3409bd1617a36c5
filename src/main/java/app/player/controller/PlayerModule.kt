/*
 * Builds the player object graph by hand. Each function takes its collaborators as parameters and
 * returns a new implementation behind an interface, and the object keeps no instances, so the
 * caller decides what is shared. The build order runs PlaybackSources, then StreamUrlResolver,
 * then Player and AudioItemPlayer, and Player then feeds PlayerLifecycle and PlayerState. Most
 * functions carry @JvmName, so Java sees different method names.
 */
package app.player.controller

import android.content.Context
import app.analytics4.PlaybackEventListener
import app.audio.downloads.DownloadController
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.NetworkMonitor
import app.core.AudioItemPlayer
import app.core.PlaybackAccessController
import app.di4.AudioPlaybackEventTracker
import app.diagnostics.ActivityStateHandler
import app.dispatchers.AppScope
import app.playback.settings.PlayerSettings
import app.playback5.PlaybackState
import app.settings2.SearchHistory
import app.usecase2.FetchUserProfileUseCase
import com.pelmerel.app.player.PlayerItemFactory

object PlayerModule {

    /**
     * Java name provideAudioItemPlayer; the two access checks pass unchanged into
     * PlaybackAccessController, with the PlayerItemFactory in the playbackFailureHandler slot.
     */
    @JvmName("provideAudioItemPlayer")
    fun providePlayerStreamAccessValidator(
        playerStreamAccessValidator: StreamUrlResolver,
        playerUserAccessValidator: PlaybackSourceFactory,
        playbackFailureHandler: PlayerItemFactory
    ): AudioItemPlayer {
        return PlaybackAccessController(
            playerStreamAccessValidator = playerStreamAccessValidator,
            playerUserAccessValidator = playerUserAccessValidator,
            playbackFailureHandler = playbackFailureHandler
        )
    }

    /**
     * Builds the PlayerControl that providePlayerController needs, so create it first; Java name
     * providePlayerControl.
     */
    @JvmName("providePlayerControl")
    fun providePlayerUserStateManager(
        appScope: AppScope,
        playerSettingsRepo: PlayerSettings
    ): PlayerControl {
        return PlaybackStateManager(
            appScope = appScope,
            playerSettingsRepo = playerSettingsRepo
        )
    }


    /**
     * Needs the StreamUrlResolver and PlaybackSourceFactory from the provides functions below plus
     * the PlayerControl above; Java name providePlayer.
     */
    @JvmName("providePlayer")
    fun providePlayerController(
        appScope: AppScope,
        playerStreamAccessValidator: StreamUrlResolver,
        playbackStateManager: PlayerControl,
        playerSettingsRepo: PlayerSettings,
        playerUserAccessValidator: PlaybackSourceFactory
    ): Player {
        return PlayerController(
            playerStreamAccessValidator = playerStreamAccessValidator,
            playbackStateManager = playbackStateManager,
            playerSettingsRepo = playerSettingsRepo,
            playerUserAccessValidator = playerUserAccessValidator,
            appScope = appScope
        )
    }

    /**
     * The Player goes in as audioPlayer, so the connector drives whichever controller instance the
     * caller supplies.
     */
    @JvmName("providePlayerLifecycle")
    fun providePlayerControllerConnector(
        context: Context,
        playerController: Player,
        playerEventsPublisher: PlaybackEventListener
    ): PlayerLifecycle {
        return PlayerControllerConnector(
            context = context,
            audioPlayer = playerController,
            playerEventsPublisher = playerEventsPublisher
        )
    }

    fun providePlayerEventsBinder(
        playerControllerConnector: PlayerLifecycle,
        appScope: AppScope
    ): PlayerControllerLifecycleObserver {
        return PlayerControllerLifecycleObserver(
            playerControllerConnector = playerControllerConnector,
            appScope = appScope
        )
    }

    /**
     * Feeds network state and the PlaybackState named downloadsSettingsRepo into the
     * PlaybackSources that providesOfflineAccessValidator consumes; Java name
     * providePlaybackSources.
     */
    @JvmName("providePlaybackSources")
    fun provideDownloadsCoordinator(
        downloadsSettingsRepo: PlaybackState,
        networkStateService: NetworkMonitor
    ): PlaybackSources {
        return NetworkPlaybackAccessPolicy(
            networkStateService = networkStateService,
            downloadsSettingsRepo = downloadsSettingsRepo,
        )
    }

    /**
     * Takes the Player from providePlayerController, so that must be built first; Java name
     * providePlayerState.
     */
    @JvmName("providePlayerState")
    fun providePlayerRestrictionsChecker(
        audioPlayerDatabase: AudioPlaybackEventTracker,
        appScope: AppScope,
        activityTracker: ActivityStateHandler,
        playerController: Player
    ): PlayerState {
        return PlayerPositionTracker(
            audioPlayerDatabase = audioPlayerDatabase,
            appScope = appScope,
            activityTracker = activityTracker,
            playerController = playerController
        )
    }

    /**
     * The PlaybackSources argument is passed on as networkCoordinator; Java name
     * provideStreamUrlResolver.
     */
    @JvmName("provideStreamUrlResolver")
    fun providesOfflineAccessValidator(
        networkCoordinator: PlaybackSources,
        downloadsHelper: DownloadController
    ): StreamUrlResolver {
        return OfflineAvailabilityChecker(
            networkCoordinator = networkCoordinator,
            downloadsHelper = downloadsHelper
        )
    }

    /**
     * Constructing UserAccessValidator starts a profile fetch from its init block; Java name
     * providePlaybackSourceFactory.
     */
    @JvmName("providePlaybackSourceFactory")
    fun providesUserAccessValidator(
        audioPlayerLimiterService: AudioPlayerLimiterService,
        userSettingsRepo: SearchHistory,
        userProfileByIdUseCase: FetchUserProfileUseCase
    ): PlaybackSourceFactory {
        return UserAccessValidator(
            audioPlayerLimiterService = audioPlayerLimiterService,
            userSettingsRepo = userSettingsRepo,
            userProfileByIdUseCase = userProfileByIdUseCase
        )
    }
}
