package app.events5

import kotlinx.coroutines.flow.Flow

/** Whether the user follows a podcast, and the follow or unfollow of it. */
interface PodcastFollowRepository {
    fun fetchState(podcastId: String): Flow<Boolean>

    fun setState(podcastId: String, followed: Boolean)
}
