package app.reactions2

/**
 * A reaction request for a podcast episode.
 */
data class PodcastEpisodeReactionRequestsEntity(
    val emojiId: String,
    val reactionAtTime: Int,
    val episodeId: String,
    val podcastId: String,
    val source: String,
    var id: Int = 0
)
