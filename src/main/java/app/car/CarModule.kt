/*
 * Wires the car media browsing parts together through plain factory functions that share no state.
 * A caller builds a TabsRepository from the Apollo client and download helper and passes it to the
 * three tab factories. It then builds the two events publishers and hands the tabs and publishers
 * to createCarMediaBrowser. Nothing is cached, so each call returns a new object and callers
 * decide what to share.
 */
package app.car

import android.content.Context
import app.allowlist.CarLibraryCallback
import app.audio.downloads.DownloadController
import app.audio.limiter.NetworkMonitor
import app.auto.AndroidAutoEventsSender
import app.auto.AndroidAutoScreenEvents
import app.auto.CarGeneralEventsPublisher
import app.auto.CarNavigationController
import app.auto.CarNavigationEvents2
import app.auto.CarPlayerController
import app.dispatchers.ApiProvider
import app.player.controller.PlaybackSourceFactory
import app.queue.PlayerController
import app.usecase2.SearchUseCase
import auto.tabs.CarThirdTabSection
import auto.tabs.FirstTabProvider
import auto.tabs.SecondTabProvider
import auto.tabs.Storage
import com.pelmerel.app.core.events.AnalyticsBridge
import media.browser.SessionFutureApi
import playback2.PlaybackRepository
import playback2.TabsRepository

object CarModule {
    /** The module itself, for Java callers that name its instance. */
    @JvmField
    val instance = this


    /**
     * Takes the same inputs as the other two tab factories; only the provider class differs.
     */
    fun createBrowseTab(
        context: Context,
        repository: TabsRepository,
    ): Storage = FirstTabProvider(
        context = context,
        repository = repository,
    )

    /**
     * The tabs go into the list in parameter order: first, second, third. Swapping the arguments
     * changes the tab order the callback receives.
     */
    fun createCarMediaBrowser(
        context: Context,
        firstTab: Storage,
        secondTab: Storage,
        thirdTab: Storage,
        coroutineScopeProvider: ApiProvider,
        carNavigationEventsPublisher: CarNavigationEvents2,
        carGeneralEventsPublisher: CarGeneralEventsPublisher,
        playerUserAccessValidator: PlaybackSourceFactory,
        searchPodcastEpisodesByQueryUseCase: SearchUseCase,
        masterQueueManager: PlayerController,
    ): SessionFutureApi = CarLibraryCallback(
        context = context,
        tabList = listOf(firstTab, secondTab, thirdTab),
        carNavigationEventsPublisher = carNavigationEventsPublisher,
        carGeneralEventsPublisher = carGeneralEventsPublisher,
        playerUserAccessValidator = playerUserAccessValidator,
        searchPodcastEpisodesByQueryUseCase = searchPodcastEpisodesByQueryUseCase,
        coroutineScopeProvider = coroutineScopeProvider,
        masterQueueManager = masterQueueManager,
    )

    /**
     * Returns the repository that all three tab factories take. Passing the same one to each
     * shares its client and downloads helper across the tabs.
     */
    fun createCarMediaBrowserTabs(
        apolloClient: com.apollographql.apollo3.ApolloClient,
        mediaDownloadsHelper: DownloadController,
    ): TabsRepository = PlaybackRepository(
        client = apolloClient,
        downloadsHelper = mediaDownloadsHelper,
    )

    fun createLibraryTab(
        context: Context,
        repository: TabsRepository,
    ): Storage = SecondTabProvider(
        context = context,
        repository = repository,
    )

    fun createSearchTab(
        context: Context,
        repository: TabsRepository,
    ): Storage = CarThirdTabSection(
        context = context,
        repository = repository,
    )

    /**
     * Each call makes a separate monitor with its own observer and stored type, so configure and
     * enable must be called on the same instance.
     */
    fun createCarConnectionMonitor(
        carGeneralEventsPublisher: CarGeneralEventsPublisher,
    ): FeatureGate = CarConnectionMonitor(
        carGeneralEventsPublisher = carGeneralEventsPublisher,
    )

    /**
     * Wraps the analytics bridge in an AndroidAutoEventsSender before passing it on. The publisher
     * returned is a CarPlayerController.
     */
    fun createCarGeneralEventsPublisher(
        eventsService: AnalyticsBridge,
        networkStateService: NetworkMonitor,
    ): CarGeneralEventsPublisher = CarPlayerController(
        carGeneralEventsProvider = AndroidAutoEventsSender(eventsService),
        networkStateService = networkStateService,
    )

    /**
     * The events bridge reaches the controller only through the AndroidAutoScreenEvents built here
     * with the same context.
     */
    fun createCarNavigationEventsPublisher(
        context: Context,
        eventsService: AnalyticsBridge,
    ): CarNavigationEvents2 = CarNavigationController(
        carNavigationEventsProvider = AndroidAutoScreenEvents(
            context = context,
            eventsService = eventsService,
        ),
    )
}
