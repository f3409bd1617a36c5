package app.router.events

/**
 * The video stories' analytics: ObtaNorAnalyticsImpl tracks them; the stories' presenters
 * publish them under their own names.
 */
interface EventPublisher {
    fun trackItemSeen(obtaNorId: String, index: Int, podcastId: String)

    fun trackShowPage(podcastId: String, obtaNorId: String, index: Int)

    fun trackFollow(podcastId: String, obtaNorId: String, index: Int)

    fun publishVideoOpened(videoId: String, index: Int, podcastId: String) = trackItemSeen(videoId, index, podcastId)

    /** The creator of a story is its podcast. */
    fun publishCreatorOpened(creatorId: String, storyId: String, index: Int) = trackShowPage(creatorId, storyId, index)

    fun publishFollowEvent(podcastId: String, storyId: String, index: Int) = trackFollow(podcastId, storyId, index)
}
