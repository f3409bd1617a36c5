package app.data.api

import app.analytics4.PlayerEventListener
import app.audio.downloads.PlaybackController
import app.react.events.ReactUserDataBridge
import com.apollographql.apollo3.ApolloClient

/**
 * Dependency injection module for repositories
 * Creates repository instances with injected dependencies
 */
internal object RepositoryModule {
    
    /**
     * Create audiobook repository instance
     * @param reactEventEmitter React event emitter handler
     * @param client API client
     * @return Audiobook repository instance
     */
    fun createAudiobookRepository(
        reactEventEmitter: ReactUserDataBridge,
        client: ApolloClient
    ): SubscriptionApi {
        // Each call builds a new instance; nothing here is cached, so callers that need one shared
        // repository must keep the result themselves.
        return PlayedStateRepositoryImpl(reactEventEmitter, client)
    }
    
    /**
     * Create store repository instance
     * @param client API client
     * @return Store repository instance
     */
    fun createStoreRepository(client: ApolloClient): ShowApi {
        // This one takes only the client; it is not given the React bridge.
        return ConsumptionTrackingRepositoryImpl(client)
    }
    
    /**
     * Create episode repository instance
     * @param reactEventEmitter React event emitter handler
     * @param client API client
     * @return Episode repository instance
     */
    fun createEpisodeRepository(
        reactEventEmitter: ReactUserDataBridge,
        client: ApolloClient
    ): ContentApi {
        // The returned ContentApi is what CombinedContentRepository uses for the paired-id
        // collections stream.
        return EpisodeCompletionRepositoryImpl(reactEventEmitter, client)
    }
    
    /**
     * Create podcast repository instance
     * @param reactEventEmitter React event emitter handler
     * @param client API client
     * @return Podcast repository instance
     */
    fun createPodcastRepository(
        reactEventEmitter: ReactUserDataBridge,
        client: ApolloClient
    ): ListApi {
        // The returned ListApi backs the podcast follow queries and updates, and is the
        // podcastRepository passed to createContentRepository.
        return PodcastRepositoryImpl(reactEventEmitter, client)
    }
    
    /**
     * Create client query repository instance
     * @param client API client
     * @return Client query repository instance
     */
    fun createQueryRepository(client: ApolloClient): SearchApi {
        return ClientQueryRepository(client)
    }
    
    /**
     * Create player handler instance
     * @param reactEventEmitter React event emitter handler
     * @param mediaPlayerEventsHelper Media player events helper
     * @param client API client
     * @param downloadsAutoDeletionService Downloads auto-deletion service
     * @return Player handler instance
     */
    fun createPlayerHandler(
        reactEventEmitter: ReactUserDataBridge,
        mediaPlayerEventsHelper: PlayerEventListener,
        client: ApolloClient,
        downloadsAutoDeletionService: PlaybackController
    ): PlaybackApi {
        // Named arguments keep this independent of the constructor's parameter order.
        return PlaybackProgressRepositoryImpl(
            reactEventEmitter = reactEventEmitter,
            mediaPlayerEventsHelper = mediaPlayerEventsHelper,
            client = client,
            downloadsAutoDeletionService = downloadsAutoDeletionService
        )
    }
    
    /**
     * Create playback controller instance
     * @param reactEventEmitter React event emitter handler
     * @param mediaPlayerEventsHelper Media player events helper
     * @param client API client
     * @param downloadsAutoDeletionService Downloads auto-deletion service
     * @return Playback controller instance
     */
    fun createPlaybackController(
        reactEventEmitter: ReactUserDataBridge,
        mediaPlayerEventsHelper: PlayerEventListener,
        client: ApolloClient,
        downloadsAutoDeletionService: PlaybackController
    ): ProgressApi {
        // The same four dependencies as the player handler, passed by name so their order here
        // does not matter.
        return EpisodeRepositoryImpl(
            reactEventEmitter = reactEventEmitter,
            mediaPlayerEventsHelper = mediaPlayerEventsHelper,
            downloadsAutoDeletionService = downloadsAutoDeletionService,
            client = client
        )
    }
    
    /**
     * Create combined content repository instance
     * @param podcastRepository Podcast repository
     * @param audiobookRepository Audiobook repository
     * @param episodeRepository Episode repository
     * @return Combined content repository instance
     */
    fun createContentRepository(
        podcastRepository: ListApi,
        audiobookRepository: SubscriptionApi,
        episodeRepository: ContentApi
    ): FeedApi {
        // Feed, recommendations and collections read from the audiobook, podcast and episode
        // repositories respectively, so swapping these arguments changes which stream each method
        // observes.
        return CombinedContentRepository(
            podcastRepository = podcastRepository,
            audiobookRepository = audiobookRepository,
            episodeRepository = episodeRepository
        )
    }
}
