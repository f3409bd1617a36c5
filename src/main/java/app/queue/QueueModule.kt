/*
 * Dagger providers that wire the queue layer. Within the component that scopes them, the
 * @Singleton providers each give one shared instance: ObbeTraManager as AudioPlayerListener,
 * MediaQueueManager as PlayerController, QueueRepository as PlayerRepository,
 * ApolloDalnoTiaRepository as the smart queue repository, and SmartQueueAnalytics as the event
 * sink. Because of this, the master queue, the preparer, the access checker and the download
 * controller all work on the same queue state. Unscoped providers build a new object at every
 * injection site.
 */
package app.queue

import app.dalnotia.ApolloDalnoTiaRepository
import app.dalnotia.QueueConfig
import app.dalnotia.SmartQueueController
import app.dalnotia.QueueRepository as SmartQueueRepository
import app.audio.downloads.DownloadController
import app.core.AudioItemPlayer
import app.di4.AudioPlaybackEventTracker
import app.dispatchers.AppScope
import app.gating.RequirementFactory
import app.obbetra.AudioPlayerListener
import app.obbetra.ObbeTraManager
import app.playback.settings.PlayerSettings
import app.player.control.QueueManager
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.persistence.database.AppDatabase
import dagger.Provides
import javax.inject.Singleton
import app.player.controller.PlaybackSourceFactory
import app.player.controller.PlayerLifecycle
import app.player.controller.StreamUrlResolver

/**
 * Dagger's generated code calls these functions rather than the app calling them directly, which
 * is what the unused suppression covers.
 */
@Suppress("unused")
object QueueModule {
    /**
     * Singleton, so every injection site shares one ObbeTraManager.
     */
    @Provides
    @Singleton
    fun provideObbeTraManager(
        mediaQueueRepository: PlayerRepository,
        appScope: AppScope,
        queueManagerEventPublisher: PlayerListener
    ): AudioPlayerListener = ObbeTraManager(
        mediaQueueRepository, appScope, queueManagerEventPublisher
    )

    /**
     * The manual queue passed in comes from provideObbeTraManager, the same instance other
     * consumers receive.
     */
    @Provides
    @Singleton
    fun provideMasterQueueManager(
        smartQueueManager: QueueConfig,
        mediaQueueRepository: PlayerRepository,
        obbeTraManager: AudioPlayerListener,
        appScope: AppScope,
        queueManagerEventPublisher: PlayerListener
    ): PlayerController =
        MediaQueueManager(
            smartQueueManager,
            obbeTraManager,
            mediaQueueRepository,
            appScope,
            queueManagerEventPublisher
        )

    /**
     * This provider is unscoped, so each injection gets a new MediaPreparerImpl, but all of them
     * wrap the singleton PlayerController. Named arguments keep the mapping right, because the
     * constructor order differs from this function's parameter order.
     */
    @Provides
    fun provideMediaPreparer(
        masterQueueManager: PlayerController,
        playerStreamAccessValidator: StreamUrlResolver,
        playerUserAccessValidator: PlaybackSourceFactory,
        playerControllerConnector: PlayerLifecycle
    ): PreparableItem =
        MediaPreparerImpl(
            playerStreamAccessValidator = playerStreamAccessValidator,
            playerUserAccessValidator = playerUserAccessValidator,
            masterQueueManager = masterQueueManager,
            playerControllerConnector = playerControllerConnector
        )

    /**
     * One repository over the app database and the playback event tracker is shared by the manual
     * queue, the master queue and the smart queue controller.
     */
    @Provides
    @Singleton
    fun provideMediaQueueRepository(
        appDatabase: AppDatabase,
        audioPlayerDatabase: AudioPlaybackEventTracker
    ): PlayerRepository =
        QueueRepository(audioPlayerDatabase, appDatabase)

    /**
     * Built on the shared PlayerController from provideMasterQueueManager.
     */
    @Provides
    fun provideDownloadQueueManager(
        masterQueueManager: PlayerController,
        appScope: AppScope,
        mediaDownloadsHelper: DownloadController,
    ): PlayerView2 =
        PlayerQueueController(
            masterQueueManager,
            appScope,
            mediaDownloadsHelper
        )

    /**
     * This provider is unscoped, so ObbeTraManager and MediaQueueManager may each receive their
     * own publisher. Each publisher holds only the AnalyticsBridge reference.
     */
    @Provides
    fun provideQueueEventPublisher(
        eventsService: AnalyticsBridge
    ): PlayerListener = QueueEventPublisherImpl(eventsService)

    /**
     * Because it receives the singleton AudioPlayerListener, hasItem and queue actions act on the
     * same manual queue that the master queue manager wraps.
     */
    @Provides
    fun provideMediaAccessChecker(
        mediaAccessValidator: AudioItemPlayer,
        obbeTraManager: AudioPlayerListener
    ): QueueActionHandler =
        MediaQueueAccessChecker(
            mediaAccessValidator,
            obbeTraManager
        )

    /**
     * This provider is unscoped. The singleton master queue manager keeps the instance it
     * receives, while any other QueueConfig consumer gets its own SmartQueueController over the
     * same shared repositories.
     */
    @Provides
    fun provideSmartQueueManager(
        smartQueueRepository: SmartQueueRepository,
        mediaQueueRepository: PlayerRepository,
        appScope: AppScope,
        playerSettingsRepo: PlayerSettings,
        requirementFactory: RequirementFactory
    ): QueueConfig =
        SmartQueueController(
            smartQueueRepository,
            mediaQueueRepository,
            appScope,
            playerSettingsRepo,
            requirementFactory
        )

    /**
     * Singleton: one ApolloDalnoTiaRepository wraps apolloClient and dalnoTiaRepository.
     */
    @Provides
    @Singleton
    fun provideSmartQueueRepository(
        apolloClient: com.apollographql.apollo3.ApolloClient,
        dalnoTiaRepository: QueueManager
    ): SmartQueueRepository =
        ApolloDalnoTiaRepository(apolloClient, dalnoTiaRepository)

    /**
     * The whole component shares one sink that forwards smart queue events to AnalyticsBridge.
     */
    @Provides
    @Singleton
    fun provideQueueEventSink(
        eventsService: AnalyticsBridge
    ): QueueEventSink = SmartQueueAnalytics(eventsService)
}
