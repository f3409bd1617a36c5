/*
 * Adapts the gateway's car classes to the names the car mappers use. CarNode.create picks a
 * playable or folder value, the item factories turn episode and audiobook fragments into player
 * items, and extension properties rename query fields. Most entries only forward to a member under
 * another name, so renaming a query field means changing its one property here.
 */
package app.discover.mapping

import app.audio.AudioItem
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.audio.CarNodeValuePlayable
import app.car2.CarFirstTabQuery
import app.car2.CarSecondTabQuery
import app.car2.CarThirdTabQuery
import app.graphql.adapters5.AudiobookFragment
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.graphql.adapters5.PodcastEpisodeGraphqlFragment
import app.model3.PodcastType
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem

// The names the car mappers call on the gateway's car classes, under the names those classes hold them.

/** A node with a player item is playable; one without is a folder (a podcast whose episodes load when opened). */
fun CarNode.Companion.create(
    id: String = "",
    title: String = "",
    subtitle: String = "",
    groupId: String = "",
    coverUrl: String = "",
    sorting: AudioItem.SortOrder = AudioItem.SortOrder.UNDEFINED,
    isNew: Boolean = false,
    audioPlayerItem: AudioPlayerItem? = null,
): CarNode = CarNode(
    if (audioPlayerItem != null) {
        // A playable value keeps only the group, subtitle, new flag and item; the id, title, cover
        // and sorting given here are not passed on.
        CarNodeValuePlayable(groupId = groupId, subtitle = subtitle, isNew = isNew, audioPlayerItem = audioPlayerItem)
    } else {
        // For example, create(id = "p1", title = "Show") with no player item gives a folder with
        // that id and title, empty group, cover and subtitle, and UNDEFINED sorting.
        CarNodeValueFolder(
            id = id, title = title, groupId = groupId, coverUrl = coverUrl, subtitle = subtitle,
            sorting = sorting, isNew = isNew,
        )
    }
)

/** A section folder; the providers put their own ids and titles on the sections. */
fun CarNodeValueFolder.Companion.empty() = CarNodeValueFolder(id = "", title = "")

fun AudioPlayerEpisodeItem.Companion.fromEpisode(episode: PodcastEpisodeGraphqlFragment, source: String) =
    fromGraphqlEpisodeFeed(episode, source)

fun AudioPlayerAudiobookItem.Companion.fromAudiobook(audiobook: AudiobookFragment, source: String) =
    fromFragment(audiobook, source)

val CarPodcastEpisodeGraphqlFragment.Fragments.podcastEpisode get() = podcastEpisodeGraphqlFragment
val AudiobookFragment.id get() = audiobookId
val AudiobookFragment.authorNames get() = audiobookAuthorNames
val CarFirstTabQuery.AsAudiobook.AudiobookFragments.audiobookFragment get() = audiobookGraphqlFragment
val CarSecondTabQuery.AddedAudiobook.Fragments.audiobookFragment get() = audiobookGraphqlFragment
val CarFirstTabQuery.AsPodcast.podcastId get() = id
val CarSecondTabQuery.FollowedPodcast.podcastId get() = id
val PodcastEpisodeGraphqlFragment.id get() = episodeId
val PodcastEpisodeGraphqlFragment.title get() = episodeTitle

// The discover tab's names (DiscoverItemMapper) on CarThirdTabQuery's shapes.
typealias AudioSource = MappingSource
val CarThirdTabQuery.AsPlaylistGroup.id get() = trackId
val CarThirdTabQuery.AsPlaylistGroup.groups get() = items
val CarThirdTabQuery.AsUnifiedPlaylist.id get() = trackId
/**
 * Each item is wrapped by the PodcastMixVariantItem constructor, so rows is a new list of the same
 * length and order as items.
 */
val CarThirdTabQuery.AsUnifiedPlaylist.rows get() = items.map(CarThirdTabQuery::PodcastMixVariantItem)
val CarThirdTabQuery.AsAudiobook.Fragments.audiobookFragment get() = audiobookGraphqlFragment
val CarThirdTabQuery.AsAudiobook1.Fragments.audiobookFragment get() = audiobookGraphqlFragment
/**
 * sorting yields the raw podcast type; mapSortOrder below turns it into a sort order, and because
 * its receiver is nullable a null type still reaches the mapper.
 */
val CarThirdTabQuery.AsPodcast.sorting get() = podcastType
val CarThirdTabQuery.AsPodcast1.sorting get() = podcastType
fun PodcastType?.mapSortOrder() = mapSortOrder(this)
/**
 * A missing author name becomes the empty string.
 */
val CarThirdTabQuery.AsPodcast.author get() = authorName.orEmpty()
val CarThirdTabQuery.AsPodcast1.author get() = authorName.orEmpty()
val CarPodcastEpisodeGraphqlFragment.Fragments.episode get() = podcastEpisodeGraphqlFragment
val PodcastEpisodeGraphqlFragment.subtitle get() = episodeArtist
