package app.usecase2

/**
 * Container for all follow-related use cases
 */
data class SetFollowUseCases(
    val podcastFollowUseCase: PodcastFollowUseCase,
    val audiobookFollowUseCase: AudiobookFollowUseCase,
    val saveEpisodeUseCase: SetLibraryStatusUseCase,
)
