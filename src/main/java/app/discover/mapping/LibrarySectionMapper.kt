/*
 * Builds the library tab as three folder nodes, in this order: followed podcasts, added audiobooks
 * and saved episodes. Null entries are dropped before mapping. Podcasts become browsable nodes,
 * and audiobooks and episodes become playable nodes, each tagged with its library source.
 */
package app.discover.mapping

import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.car2.CarSecondTabQuery
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

/**
 * The subtitle is the author names joined by commas. The player item is tagged ADDED_AUDIOBOOK.
 */
private fun mapAddedAudiobook(addedAudiobook: CarSecondTabQuery.AddedAudiobook): CarNode {
    val book = addedAudiobook.fragments.audiobookFragment
    return CarNode.create(
        subtitle = book.authorNames.joinToString(","),
        groupId = book.id,
        audioPlayerItem = AudioPlayerAudiobookItem.fromAudiobook(
            audiobook = book,
            source = MappingSource.ADDED_AUDIOBOOK.source
        )
    )
}

/**
 * Gives a browsable node with no player item, sorted by the podcast type through mapSortOrder.
 */
private fun mapSeriesItem(followedPodcast: CarSecondTabQuery.FollowedPodcast): CarNode {
    return CarNode.create(
        id = followedPodcast.podcastId,
        title = followedPodcast.title,
        groupId = followedPodcast.podcastId,
        coverUrl = followedPodcast.coverImageUrl,
        sorting = mapSortOrder(followedPodcast.podcastType)
    )
}

/**
 * Unlike the other episode mappers, a missing isNew counts as new here.
 */
private fun mapSavedEpisode(savedEpisode: CarSecondTabQuery.SavedEpisode): CarNode {
    val episode = savedEpisode.fragments.carPodcastEpisodeGraphqlFragment
    return CarNode.create(
        subtitle = episode.fragments.podcastEpisode.title,
        groupId = episode.fragments.podcastEpisode.id,
        isNew = episode.isNew ?: true,
        audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
            episode = episode.fragments.podcastEpisode,
            source = MappingSource.SAVED_EPISODE.source
        )
    )
}

fun CarSecondTabQuery.Data.mapLibrary(): List<CarNode> {
    val library = listOf<CarNode>(
        CarNode(CarNodeValueFolder.empty(), followedPodcasts.filterNotNull().map {
            mapSeriesItem(it)
        }),
        CarNode(CarNodeValueFolder.empty(), addedAudiobooks.filterNotNull().map {
            mapAddedAudiobook(it)
        }),
        CarNode(CarNodeValueFolder.empty(), savedEpisodes.filterNotNull().map {
            mapSavedEpisode(it)
        })
    )
    return library
}
