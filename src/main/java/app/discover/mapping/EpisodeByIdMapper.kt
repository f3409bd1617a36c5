/*
 * Converts podcast episode query results into car browse nodes. It also picks the order for
 * listing a podcast's episodes from the podcast type.
 */
package app.discover.mapping

import app.audio.AudioItem
import app.audio.CarNode
import app.car2.CarPodcastEpisodesByIdQuery
import app.model3.PodcastType
import com.pelmerel.dto.AudioPlayerEpisodeItem

/**
 * SERIAL gives ascending order and EPISODIC gives descending order. A null type, or any other
 * type, gives UNDEFINED.
 */
fun mapSortOrder(podcastType: PodcastType?): AudioItem.SortOrder {
    return when (podcastType) {
        PodcastType.SERIAL -> AudioItem.SortOrder.ASCENDING
        PodcastType.EPISODIC -> AudioItem.SortOrder.DESCENDING
        else -> AudioItem.SortOrder.UNDEFINED
    }
}

/**
 * Gives one playable node per episode, in query order. A null isNew counts as not new.
 */
fun CarPodcastEpisodesByIdQuery.Data.mapEpisodesById(): List<CarNode> {
    return episodes.map {
        val episode = it.fragments.carPodcastEpisodeGraphqlFragment
        CarNode.create(
            subtitle = episode.fragments.podcastEpisode.title,
            groupId = episode.fragments.podcastEpisode.id,
            isNew = episode.isNew ?: false,
            audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
                episode = episode.fragments.podcastEpisode,
                source = MappingSource.EPISODE_BY_ID.source
            )
        )
    }
}
