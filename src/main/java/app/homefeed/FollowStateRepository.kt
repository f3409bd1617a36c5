/*
 * Implements ContentCardCallbacks by forwarding to use cases and to FeedApi. Follow toggles are
 * routed by CardResource subtype to a per-type use case, and the episode lookup is delegated to
 * FetchPodcastEpisodesUseCase. Follow-state observation splits a card list by type into three
 * FeedApi streams merged into one Flow, and the class keeps no state of its own.
 */
package app.homefeed

import app.data.api.FeedApi
import app.flow.merge
import app.usecase2.AudiobookFollowUseCase.AudiobookFollowParams
import app.usecase2.FetchPodcastEpisodesUseCase
import app.usecase2.FetchPodcastEpisodesUseCase.Params as FetchPodcastEpisodesParams
import app.usecase2.PodcastFollowUseCase.PodcastFollowParams
import app.usecase2.SetFollowUseCases
import app.usecase2.SetLibraryStatusUseCase.Params as SetLibraryStatusParams
import homefeed.CardResource
import homefeed.ShowFormat
import kotlinx.coroutines.flow.Flow

class FollowStateRepository(
    private val setFollowUseCases: SetFollowUseCases,
    private val podcastEpisodesQueryUseCase: FetchPodcastEpisodesUseCase,
    private val podcastFollowStateObserver: FeedApi
) : ContentCardCallbacks {

    override suspend fun sendEvent(resource: CardResource, followed: Boolean) {
        // An episode is saved rather than followed: its flag goes to the library status use case.
        // Audiobooks and podcasts go to their follow use cases, keyed by their own id.
        when (resource) {
            is CardResource.Audiobook -> setFollowUseCases.audiobookFollowUseCase.setFollowed(
                AudiobookFollowParams(resource.audiobook.id, followed)
            )

            is CardResource.Podcast -> setFollowUseCases.podcastFollowUseCase.setFollowed(
                PodcastFollowParams(resource.podcast.id, followed)
            )

            is CardResource.Episode -> setFollowUseCases.saveEpisodeUseCase.setLibraryStatus(
                SetLibraryStatusParams(resource.episode.id, followed)
            )
        }
    }

    override suspend fun sendNamedEvent(podcastId: String, format: ShowFormat) =
        podcastEpisodesQueryUseCase.fetchPodcastEpisodes(
            FetchPodcastEpisodesParams(podcastId, 1, 0, format)
        )

    /**
     * Each type is filtered separately, so a list with no podcasts still passes an empty id list
     * to observeRecommendations. Episodes are passed as (episode id, podcastId) pairs.
     */
    override fun observeFollowStates(resources: List<CardResource>): Flow<Any> =
        merge(
            podcastFollowStateObserver.observeRecommendations(resources.filterIsInstance<CardResource.Podcast>()
                .map { it.id }),
            podcastFollowStateObserver.observeFeed(resources.filterIsInstance<CardResource.Audiobook>()
                .map { it.id }),
            podcastFollowStateObserver.observeCollections(resources.filterIsInstance<CardResource.Episode>()
                .map { it.id to it.episode.podcastId }),
        )

    companion object
}
