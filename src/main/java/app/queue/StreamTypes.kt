package app.queue

import app.content2.MediaItemType

/**
 * The gateway's resource type of a queue item: episodes (news included) and audiobooks by their
 * GraphQL type names; any other kind by its own type name.
 */
fun MediaItemType.toStreamType(): String = when (this) {
    MediaItemType.EPISODE, MediaItemType.NEWS_EPISODE -> "PodcastEpisode"
    MediaItemType.AUDIOBOOK -> "Audiobook"
    else -> typeName
}
