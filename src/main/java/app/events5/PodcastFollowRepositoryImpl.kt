/*
 * Reads a podcast's follow state as a Flow from GetPodcastFollowUseCase and writes it through
 * PodcastFollowUseCase, publishing a follow or unfollow event before each write.
 */
package app.events5

import app.usecase2.GetPodcastFollowUseCase
import app.usecase2.PodcastFollowUseCase
import kotlinx.coroutines.flow.Flow

class PodcastFollowRepositoryImpl(
    private val getFollowUseCase: GetPodcastFollowUseCase,
    private val setFollowUseCase: PodcastFollowUseCase,
    private val followEventsPublisher: app.events5.PodcastFollowEvents,
) : PodcastFollowRepository {

    override fun fetchState(podcastId: String): Flow<Boolean?> {
        return getFollowUseCase(
            GetPodcastFollowUseCase.LoadItemDetailsParams(
                podcastId
            )
        )
    }

    /**
     * The event goes out before runWithCallback is called, so it is sent even if that call then
     * throws.
     */
    override fun setState(podcastId: String, followed: Boolean) {
        if (followed) {
            followEventsPublisher.followPodcast(podcastId)
        } else if (followed.not()) {
            followEventsPublisher.unfollowPodcast(podcastId)
        }
        setFollowUseCase.runWithCallback(
            PodcastFollowUseCase.PodcastFollowParams(
                podcastId,
                followed,
            )
        )
    }
}
