package app.events5

import kotlinx.coroutines.flow.Flow

/** Whether the user follows a podcast, and the follow or unfollow of it. */
interface PodcastFollowRepository : PlaybackEvents {
    override fun fetchState(podcastId: String): Flow<Boolean?>

    override fun setState(podcastId: String, followed: Boolean)
}
