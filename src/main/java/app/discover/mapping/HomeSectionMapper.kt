/*
 * Builds the home tab of the car browser from first-tab query data. Continue-listening episodes,
 * new episodes and recommended items each become one folder node, always in that order.
 * Recommended items are read only in their unified playlist form. Their audiobooks, podcasts and
 * episodes are flattened into a single list. Each playable node carries a player item tagged with
 * a mapping source that names the section it came from.
 */
package app.discover.mapping

import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.car2.CarFirstTabQuery
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

/**
 * Builds a playable episode node tagged CONTINUE_EPISODE. A null isNew becomes false.
 */
private fun toContinueListeningItem(continueEpisode: CarFirstTabQuery.ContinueEpisode): CarNode {
    val episode = continueEpisode.fragments.carPodcastEpisodeGraphqlFragment
    return CarNode.create(
        subtitle = episode.fragments.podcastEpisode.title,
        groupId = episode.fragments.podcastEpisode.id,
        isNew = episode.isNew ?: false,
        audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
            episode = episode.fragments.podcastEpisode,
            source = MappingSource.CONTINUE_EPISODE.source
        )
    )
}

/**
 * Always returns exactly three folders, and their position says which section each one is. A
 * section with no items still gives a folder, with an empty child list.
 */
fun CarFirstTabQuery.Data.mapHomeSections(): List<CarNode> {
    val continuedEpisodes: List<CarNode> =
        this.continueEpisodes.map { toContinueListeningItem(it) }
    val newEpisodes: List<CarNode> = this.newEpisodes.map { toNewEpisodeItem(it) }
    // Each recommended item can give zero or more nodes, and flatten joins them in query order.
    // For example, playlists with 3 and 2 usable items give 5 nodes.
    val recommendedItems =
        this.recommendedItems.map { toRecommendedItems(it) }.flatten()

    return listOf(
        CarNode(CarNodeValueFolder.empty(), continuedEpisodes),
        CarNode(CarNodeValueFolder.empty(), newEpisodes),
        CarNode(CarNodeValueFolder.empty(), recommendedItems)
    )
}

/**
 * Same mapping as toContinueListeningItem, except that the source is NEW_EPISODE.
 */
private fun toNewEpisodeItem(newEpisode: CarFirstTabQuery.NewEpisode): CarNode {
    val episode = newEpisode.fragments.carPodcastEpisodeGraphqlFragment
    return CarNode.create(
        subtitle = episode.fragments.podcastEpisode.title,
        groupId = episode.fragments.podcastEpisode.id,
        isNew = episode.isNew ?: false,
        audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
            episode = episode.fragments.podcastEpisode,
            source = MappingSource.NEW_EPISODE.source
        )
    )
}

/**
 * Only the unified playlist form is read. A null playlist or null items give an empty list.
 */
private fun toRecommendedItems(recommendedItem: CarFirstTabQuery.RecommendedItem): List<CarNode> {
    val unifiedPlaylist = recommendedItem.asUnifiedPlaylist
    return unifiedPlaylist?.items?.mapNotNull { item ->
        val audiobook = item.asAudiobook
        val podcast = item.asPodcast
        val episode = item.asPodcastEpisode

        // Audiobook is checked first, then podcast, then episode, and the first non-null form
        // wins. An item that matches none of them returns null, and mapNotNull drops it.
        when {
            audiobook != null -> {
                val episode = audiobook.fragments.audiobookFragment
                // The subtitle is the author names joined by a comma with no space, so ["A", "B"]
                // becomes "A,B".
                CarNode.create(
                    subtitle = episode.authorNames.joinToString(","),
                    groupId = episode.id,
                    audioPlayerItem = AudioPlayerAudiobookItem.fromAudiobook(
                        audiobook = episode,
                        source = MappingSource.RECOMMENDED_AUDIOBOOK.source
                    )
                )
            }

            podcast != null -> {
                // A podcast gives a browsable node with no player item. Its sort order comes from
                // the podcast type.
                CarNode.create(
                    id = podcast.podcastId,
                    title = podcast.title,
                    groupId = podcast.podcastId,
                    sorting = mapSortOrder(podcast.podcastType),
                    coverUrl = podcast.coverImageUrl
                )
            }

            episode != null -> {
                // Maps like the other episode nodes, tagged RECOMMENDED_EPISODE.
                val episodeData = episode.fragments.carPodcastEpisodeGraphqlFragment
                CarNode.create(
                    subtitle = episodeData.fragments.podcastEpisode.title,
                    groupId = episodeData.fragments.podcastEpisode.id,
                    isNew = episodeData.isNew ?: false,
                    audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
                        episode = episodeData.fragments.podcastEpisode,
                        source = MappingSource.RECOMMENDED_EPISODE.source
                    )
                )
            }

            else -> null
        }
    } ?: emptyList()
}
