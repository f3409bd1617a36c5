/*
 * Factory functions that build playback-side collaborators from the dependencies they are given.
 * Each function calls one constructor, so every call returns a new instance, and it exposes the
 * result through a narrower interface or base type. The `SessionFutureApi` that
 * `createMediaItemTree` returns is the same type `createMediaTreeProvider` takes for its car and
 * default trees. No state is kept here apart from `instance`.
 */
package app.di4

import android.content.Context
import app.allowlist.AllowedPackages
import app.audio.limiter.AudioPlayerLimiterService
import app.audio.limiter.PlaybackProgressCache
import app.dispatchers.ApiProvider
import app.playback2.DefaultPropertiesStore
import app.playback2.MediaSessionController
import app.player.controller.PlaybackSourceFactory
import app.player.playback.AudioPlayer
import app.queue.PlayerController
import app.usecase2.SearchUseCase
import com.pelmerel.app.core.events.PlayerEventReporter
import com.pelmerel.persistence.database.AppDatabase
import com.pelmerel.services.AudioPlayerReporterService
import media.browser.AllowlistedMediaTreeResolver
import media.browser.PodcastSearchMediaTree
import media.browser.SessionCommandSource
import media.browser.SessionFutureApi

object PlaybackModule {
    /** The module itself, for Java callers that name its instance. */
    @JvmField
    val instance = this

    /**
     * Passes every dependency through by name to a new `AudioPlaybackEventTracker`. Nothing here
     * defaults or transforms a dependency.
     */
    fun createPlayerProgressSaver(
        audioPlayerLimiterService: AudioPlayerLimiterService,
        appDatabase: AppDatabase,
        audioPlayerLastPositionService: PlaybackProgressCache,
        audioPlayerReporterService: AudioPlayerReporterService,
        playerProgressSaveErrorEventsPublisher: PlayerEventReporter,
        scopeProvider: ApiProvider,
    ): AudioPlaybackEventTracker =
        AudioPlaybackEventTracker(
            audioPlayerLimiterService = audioPlayerLimiterService,
            appDatabase = appDatabase,
            audioPlayerLastPositionService = audioPlayerLastPositionService,
            audioPlayerReporterService = audioPlayerReporterService,
            playerProgressSaveErrorEventsPublisher = playerProgressSaveErrorEventsPublisher,
            scopeProvider = scopeProvider,
        )

    /**
     * Every allowlisted package routes to the car tree. "com.pelmerel" is added on the right of +,
     * so it maps to the default tree even if the allowlist also contains it.
     */
    fun createMediaTreeProvider(
        context: Context,
        carMediaItemTree: SessionFutureApi,
        defaultMediaItemTree: SessionFutureApi,
    ): SessionCommandSource =
        AllowlistedMediaTreeResolver(
            context = context,
            mediaItemTreeMap = AllowedPackages.INSTANCE.packages.filterIsInstance<String>().associateWith {
                // `filterIsInstance` drops any allowlist entry that is not a `String` before
                // mapping. A package listed twice becomes one key, because `associateWith` keeps
                // one entry per key.
                carMediaItemTree
            } + mapOf(
                "com.pelmerel" to defaultMediaItemTree,
            ),
            defaultMediaItemTree = defaultMediaItemTree,
        )

    /**
     * Builds a `PodcastSearchMediaTree` over the queue, search use case and access validator. The
     * caller only sees it as a `SessionFutureApi`, which is the tree type
     * `createMediaTreeProvider` routes packages to.
     */
    fun createMediaItemTree(
        masterQueueManager: PlayerController,
        searchPodcastEpisodesByQueryUseCase: SearchUseCase,
        playerUserAccessValidator: PlaybackSourceFactory,
        coroutineScopeProvider: ApiProvider,
    ): SessionFutureApi =
        PodcastSearchMediaTree(
            masterQueueManager = masterQueueManager,
            searchPodcastEpisodesByQueryUseCase = searchPodcastEpisodesByQueryUseCase,
            playerUserAccessValidator = playerUserAccessValidator,
            coroutineScopeProvider = coroutineScopeProvider,
        )

    /**
     * The caller receives a `PlayerTeardownHandler` only as a `Destroyable`. Teardown is therefore
     * reached through that interface rather than the concrete class.
     */
    fun createPlaybackTracker(
        lastPositionService: PlaybackProgressCache,
        appDatabase: AppDatabase,
        limiterService: AudioPlayerLimiterService,
        playerControllerWrapper: AudioPlayer,
    ): Destroyable =
        PlayerTeardownHandler(
            appDatabase = appDatabase,
            limiterService = limiterService,
            lastPositionService = lastPositionService,
            playerControllerWrapper = playerControllerWrapper,
        )

    /**
     * Takes no dependencies and returns a new `DefaultPropertiesStore` on each call, so two
     * callers never share one store through this function.
     */
    fun createPlaybackStore(): MediaSessionController =
        DefaultPropertiesStore()
}
