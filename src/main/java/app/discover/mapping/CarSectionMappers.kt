package app.discover.mapping

import app.audio.AudioItem
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.audio.CarNodeValuePlayable
import app.car2.CarFirstTabQuery
import app.car2.CarPodcastEpisodesByIdQuery
import app.car2.CarSecondTabQuery
import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.model3.PodcastType
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

// The car browser's nodes from the gateway's car queries: a podcast is a folder (its episodes load
// when it is opened, in its own order), an episode or an audiobook is playable.

/** The home tab's three sections in order: continue listening, new episodes, recommended. */
fun CarFirstTabQuery.Data.mapHomeSections(): List<CarNode> = listOf(
    section("continue", continueEpisodes.map { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }),
    section("new", newEpisodes.map { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }),
    section("recommended", recommendedItems.mapNotNull { it.asUnifiedPlaylist }.flatMap { playlist ->
        playlist.items.mapNotNull { item ->
            item.asPodcast?.let { podcast(it.id, it.title, it.coverImageUrl, it.podcastType) }
                ?: item.asAudiobook?.let { audiobook(it.fragments.audiobookGraphqlFragment) }
                ?: item.asPodcastEpisode?.let { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }
        }
    }),
)

/** The library's three sections in order: followed podcasts, saved episodes, audiobooks. */
fun CarSecondTabQuery.Data.mapLibrary(): List<CarNode> = listOf(
    section("followed", followedPodcasts.filterNotNull().map { podcast(it.id, it.title, it.coverImageUrl, it.podcastType) }),
    section("saved", savedEpisodes.filterNotNull().map { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }),
    section("audiobooks", addedAudiobooks.filterNotNull().map { audiobook(it.fragments.audiobookGraphqlFragment) }),
)

/** The discover sections: a playlist group holds a folder per playlist, a playlist its items. */
fun CarThirdTabQuery.Data.mapDiscoverSections(): List<CarNode> = items.mapNotNull { item ->
    item.asPlaylistGroup?.let { group ->
        CarNode(CarNodeValueFolder(id = group.trackId, title = group.title), group.items.map { playlist ->
            CarNode(
                CarNodeValueFolder(id = playlist.id, title = playlist.title, groupId = playlist.groupId),
                playlist.items.mapNotNull { entry ->
                    entry.asPodcast?.let { podcast(it.id, it.title, it.coverImageUrl, it.podcastType) }
                        ?: entry.asAudiobook?.let { audiobook(it.fragments.audiobookGraphqlFragment) }
                        ?: entry.asPodcastEpisode?.let { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }
                }
            )
        })
    } ?: item.asUnifiedPlaylist?.let { playlist ->
        CarNode(CarNodeValueFolder(id = playlist.trackId, title = playlist.title), playlist.items.mapNotNull { entry ->
            entry.asPodcast1?.let { podcast(it.id, it.title, it.coverImageUrl, it.podcastType) }
                ?: entry.asAudiobook1?.let { audiobook(it.fragments.audiobookGraphqlFragment) }
                ?: entry.asPodcastEpisode1?.let { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }
        })
    }
}

/** One page of a podcast's episodes. */
fun CarPodcastEpisodesByIdQuery.Data.mapEpisodesById(): List<CarNode> =
    episodes.map { episode(it.fragments.carPodcastEpisodeGraphqlFragment) }

// The providers put their own ids and titles on the sections.
private fun section(id: String, children: List<CarNode>) = CarNode(CarNodeValueFolder(id = id, title = id), children)

private fun podcast(id: String, title: String, coverUrl: String, type: PodcastType?) = CarNode(
    CarNodeValueFolder(
        id = id,
        title = title,
        coverUrl = coverUrl,
        sorting = if (type == PodcastType.SERIAL) AudioItem.SortOrder.ASCENDING else AudioItem.SortOrder.DESCENDING,
    )
)

private fun episode(fragment: CarPodcastEpisodeGraphqlFragment): CarNode {
    val item = AudioPlayerEpisodeItem.fromGraphqlEpisodeFeed(fragment.fragments.podcastEpisodeGraphqlFragment)
    return CarNode(CarNodeValuePlayable(subtitle = item.artist, isNew = fragment.isNew == true, audioPlayerItem = item))
}

private fun audiobook(fragment: AudiobookFragment): CarNode {
    val item = AudioPlayerAudiobookItem.fromFragment(fragment)
    return CarNode(CarNodeValuePlayable(subtitle = item.authorName, audioPlayerItem = item))
}
