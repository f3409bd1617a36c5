/*
 * Fetches the user's reflect feed with a GraphQL query and turns each returned item into a
 * WrapUpPage. The use-case entry point execute just forwards to fetchFeedItems, which other
 * classes also call directly. Each raw item goes through toFeedItem, which checks its fragment
 * fields in a fixed order, and items that match none of them are dropped from the list.
 */
package app.story

import app.dispatchers.ApiProvider
import app.di6.ApolloFetcher
import app.reflect.ReflectQuery
import app.usecase2.CoroutineUseCase
import outcome.Either

class ReflectFeedRepository(
    private val apiClient: com.apollographql.apollo3.ApolloClient,
    coroutineScopeProvider: ApiProvider,
) : CoroutineUseCase<CoroutineUseCase.UpdateSuccess, Either<*, List<WrapUpPage>>>(coroutineScopeProvider) {

    override suspend fun execute(params: CoroutineUseCase.UpdateSuccess): Either<*, List<WrapUpPage>> =
        fetchFeedItems(params)

    /**
     * NetworkFirst tells the Apollo client to try the network before its normalized cache. The
     * lambda receives the query data and builds the page list, and mapNotNull drops the items
     * toFeedItem could not recognise.
     */
    suspend fun fetchFeedItems(
        success: CoroutineUseCase.UpdateSuccess,
    ): Either<*, List<WrapUpPage>> =
        ApolloFetcher.executeRequest(apiClient.query(ReflectQuery()),
            { data ->
                data.userReflect.mapNotNull { it.toFeedItem() }
            },
            emptyList(),
            com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst,
        )

    /**
     * The first non-null fragment decides the page type, so an item that carries several fragments
     * becomes only the earliest one checked here. An item with none of them returns null.
     */
    private fun ReflectQuery.UserReflect.toFeedItem(): WrapUpPage? {
        when {
            this.asTopPodcasts != null -> {
                // An empty favourites list gives an empty title, an empty image list and a
                // listening time of zero.
                val topPodcast = asTopPodcasts.favouritePodcasts.firstOrNull()?.podcast?.title ?: ""
                return WrapUpPage.TopPodcasts(
                    topPodcastTitle = topPodcast,
                    imagesUrls = asTopPodcasts.favouritePodcasts.map { favPodcast ->
                        favPodcast.podcast.coverImageUrl
                    }, listeningTime = asTopPodcasts.favouritePodcasts.sumOf {
                        it.listeningTimeInHours
                    }
                )
            }
            this.asYearlyPodcastListeningTime != null -> {
                return WrapUpPage.MinutesSpentPodcast(
                    timeSpent = asYearlyPodcastListeningTime.totalTimeInMinutes
                )
            }
            this.asFinishedAudiobooks != null -> {
                return WrapUpPage.FinishedAudiobooks(
                    imagesUrls = asFinishedAudiobooks.audiobooks.map { it.coverImage.url })
            }
            this.asYearlyAudiobookListeningTime != null -> {
                return WrapUpPage.MinutesSpentAudiobooks(timeSpent = asYearlyAudiobookListeningTime.totalTimeInMinutes)
            }
            this.asTopListenerAchievement != null -> {
                return WrapUpPage.TopFanOfPodcast(
                    imagesUrls = listOf(asTopListenerAchievement.podcast.coverImageUrl),
                    topPercentage = asTopListenerAchievement.listenerTopPercentage,
                    title = asTopListenerAchievement.podcast.title,
                )
            }
            this.asCreatorGreeting != null -> {
                return WrapUpPage.CreatorVideo(
                    duration = asCreatorGreeting.duration,
                    thumbnailUrl = asCreatorGreeting.imageUrl,
                    videoUrl = asCreatorGreeting.videoUrl
                )
            }
            this.asOutro != null -> {
                return WrapUpPage.OutroPage(referralLink = this.asOutro.referralLink)
            }
            else -> return null
        }
    }
}
