package app.discover.mapping

import app.audio.AudioItem
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.audio.CarNodeValuePlayable
import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.model3.PodcastType
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

// The discover tab's nodes from CarThirdTabQuery.Data, until the first commit's DiscoverItemMapper joins
// (it maps a CarThirdTabData of another shape that no class in the tree has yet): a podcast is a folder
// (its episodes load when it is opened, in its own order), an episode or an audiobook is playable.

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
