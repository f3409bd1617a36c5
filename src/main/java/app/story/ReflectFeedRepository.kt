package app.story

import app.dispatchers.ApiProvider
import app.network.mapBody
import app.reflect.ReflectQuery
import app.usecase2.CoroutineUseCase
import outcome.Either

class ReflectFeedRepository(
    private val apiClient: com.apollographql.apollo3.ApolloClient,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<CoroutineUseCase.UpdateSuccess, Either<*, List<WrapUpPage>>>(coroutineScopeProvider) {

    /**
     * Delegates to `fetchFeedItems`, so running the use case and calling directly give the same
     * result.
     */
    override suspend fun execute(params: CoroutineUseCase.UpdateSuccess): Either<*, List<WrapUpPage>> =
        fetchFeedItems(params)

    suspend fun fetchFeedItems(
        success: CoroutineUseCase.UpdateSuccess,
    ): Either<*, List<WrapUpPage>> =
        apiClient.query(ReflectQuery()).mapBody(
            { data ->
                data.userReflect.mapNotNull { it.toFeedItem() }
            },
            emptyList(),
            com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst,
        )

    private fun ReflectQuery.UserReflect.toFeedItem(): WrapUpPage? {
        // Branches are checked in order, so an entry with several sections set yields only the
        // first match. For example, `topPodcasts` wins over every other section.
        when {
            this.topPodcasts != null -> {
                // Uses the first favourite's title, or an empty string when there are no
                // favourites.
                val topPodcast = topPodcasts.favouritePodcasts.firstOrNull()?.podcast?.title ?: ""
                return WrapUpPage.TopPodcasts(
                    topPodcastTitle = topPodcast,
                    imagesUrls = topPodcasts.favouritePodcasts.map { favPodcast ->
                        favPodcast.podcast.coverImageUrl
                    }, listeningTime = topPodcasts.favouritePodcasts.sumOf {
                        it.listeningTimeInHours
                    }
                )
            }
            this.yearlyPodcastListeningTime != null -> {
                return WrapUpPage.MinutesSpentPodcast(
                    timeSpent = yearlyPodcastListeningTime.timeSpent
                )
            }
            this.finishedAudiobooks != null -> {
                return WrapUpPage.FinishedAudiobooks(
                    imagesUrls = finishedAudiobooks.audiobooks.map { it.coverImage.url })
            }
            this.yearlyAudiobookListeningTime != null -> {
                return WrapUpPage.MinutesSpentAudiobooks(timeSpent = yearlyAudiobookListeningTime.timeSpent)
            }
            this.topListenerAchievement != null -> {
                return WrapUpPage.TopFanOfPodcast(
                    imagesUrls = listOf(topListenerAchievement.podcast.coverImageUrl),
                    topPercentage = topListenerAchievement.topPercentage,
                    title = topListenerAchievement.podcast.id,
                )
            }
            this.creatorGreeting != null -> {
                return WrapUpPage.CreatorVideo(
                    duration = creatorGreeting.duration,
                    thumbnailUrl = creatorGreeting.thumbnailUrl,
                    videoUrl = creatorGreeting.videoUrl
                )
            }
            this.outro != null -> {
                return WrapUpPage.OutroPage(referralLink = this.outro.referralLink)
            }
            else -> return null
        }
    }
}
