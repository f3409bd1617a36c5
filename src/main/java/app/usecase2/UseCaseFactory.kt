/*
 * Builds use cases by calling each constructor directly with the API it is given. Nothing is
 * cached, so every call returns a new instance. Thirteen of the methods also forward an
 * ApiProvider. For the follow and play-event use cases, that provider becomes a coroutine scope on
 * Dispatchers.IO with a SupervisorJob, so each new instance owns its own scope.
 * createSetFollowUseCases builds nothing itself and only bundles instances made beforehand by the
 * other methods.
 */
package app.usecase2

import app.data.api.ContentApi
import app.data.api.ListApi
import app.data.api.PlaybackApi
import app.data.api.ProgressApi
import app.data.api.SearchApi
import app.data.api.ShowApi
import app.data.api.SubscriptionApi
import app.dispatchers.ApiProvider
import com.pelmerel.app.core.profile.UserProfileRepository

/**
 * Factory for creating use cases
 */
object UseCaseFactory {
    /**
     * Returns a FetchItemUseCase built over the PlaybackApi, which is the type in the signature.
     * The same holds for the other methods whose names differ from their return types.
     */
    fun createSyncUseCase(
        repository: PlaybackApi,
        coroutineScopeProvider: ApiProvider
    ): FetchItemUseCase {
        return FetchItemUseCase(repository, coroutineScopeProvider)
    }

    fun createPlaybackUseCase(
        repository: ProgressApi,
        coroutineScopeProvider: ApiProvider
    ): FetchEpisodeUseCase {
        return FetchEpisodeUseCase(repository, coroutineScopeProvider)
    }

    fun createSaveEpisodeUseCase(
        repository: ContentApi,
        coroutineScopeProvider: ApiProvider
    ): SetLibraryStatusUseCase {
        return SetLibraryStatusUseCase(repository, coroutineScopeProvider)
    }

    /**
     * This method and the two after it take only a repository, because these use cases are
     * constructed without an ApiProvider.
     */
    fun createCachedUseCase(
        repository: PlaybackApi
    ): FetchAudiobookByIdUseCase {
        return FetchAudiobookByIdUseCase(repository)
    }

    fun createLocalUseCase(
        repository: ProgressApi
    ): FetchPodcastEpisodeByIdUseCase {
        return FetchPodcastEpisodeByIdUseCase(repository)
    }

    fun createSubscriptionUseCase(
        repository: ListApi
    ): GetPodcastFollowUseCase {
        return GetPodcastFollowUseCase(repository)
    }

    fun createRecommendationsUseCase(
        repository: ShowApi,
        coroutineScopeProvider: ApiProvider
    ): FetchCurrentUserUseCase {
        return FetchCurrentUserUseCase(repository, coroutineScopeProvider)
    }

    fun createBookmarkUseCase(
        repository: PlaybackApi,
        coroutineScopeProvider: ApiProvider
    ): SetPlayedStatusUseCase {
        return SetPlayedStatusUseCase(repository, coroutineScopeProvider)
    }

    fun createEpisodeUseCase(
        repository: ProgressApi,
        coroutineScopeProvider: ApiProvider
    ): SetEpisodePlayedStatusUseCase {
        return SetEpisodePlayedStatusUseCase(repository, coroutineScopeProvider)
    }

    fun createTopicsUseCase(
        repository: ListApi,
        coroutineScopeProvider: ApiProvider
    ): FetchPodcastEpisodesUseCase {
        return FetchPodcastEpisodesUseCase(repository, coroutineScopeProvider)
    }

    fun createProgressUseCase(
        repository: SearchApi,
        coroutineScopeProvider: ApiProvider
    ): FetchVideoUseCase {
        return FetchVideoUseCase(repository, coroutineScopeProvider)
    }

    /**
     * Create search-related use cases
     */
    fun createSearchUseCase(
        repository: ProgressApi,
        coroutineScopeProvider: ApiProvider
    ): SearchUseCase {
        return SearchUseCase(repository, coroutineScopeProvider)
    }

    /**
     * Create usage-related use cases
     */
    fun createPlayEventsUseCase(
        repository: ShowApi,
        coroutineScopeProvider: ApiProvider
    ): PlayEventsUseCase {
        // The ShowApi given here is what sendPlayEvents sends its events through, via
        // fetchShowsByIds.
        return PlayEventsUseCase(repository, coroutineScopeProvider)
    }

    /**
     * Create follow-related use cases
     */
    fun createAudiobookFollowUseCase(
        repository: SubscriptionApi,
        coroutineScopeProvider: ApiProvider
    ): AudiobookFollowUseCase {
        // Audiobook follow state goes through SubscriptionApi, while the podcast use case below
        // goes through ListApi, so each needs its own API passed in.
        return AudiobookFollowUseCase(repository, coroutineScopeProvider)
    }

    fun createPodcastFollowUseCase(
        repository: ListApi,
        coroutineScopeProvider: ApiProvider
    ): PodcastFollowUseCase {
        return PodcastFollowUseCase(repository, coroutineScopeProvider)
    }

    /**
     * Create user-related use cases
     */
    fun createProfileUseCase(
        repository: UserProfileRepository,
        coroutineScopeProvider: ApiProvider
    ): FetchUserProfileUseCase {
        // FetchUserProfileUseCase takes a UserProfileRepository rather than one of the
        // app.data.api interfaces the other methods use.
        return FetchUserProfileUseCase(repository, coroutineScopeProvider)
    }

    /**
     * Create the follow use case container
     */
    fun createSetFollowUseCases(
        podcastFollowUseCase: PodcastFollowUseCase,
        audiobookFollowUseCase: AudiobookFollowUseCase,
        saveEpisodeUseCase: SetLibraryStatusUseCase,
    ): SetFollowUseCases {
        // The three instances are stored as references, not copies, so the container shares them
        // and their scopes with any other holder.
        return SetFollowUseCases(
            podcastFollowUseCase = podcastFollowUseCase,
            audiobookFollowUseCase = audiobookFollowUseCase,
            saveEpisodeUseCase = saveEpisodeUseCase
        )
    }
}
