/*
 * Builds the browse tree for the car's discover tab from a query result. Each top-level section
 * becomes a folder marked new. A playlist group nests one folder per group, each holding its
 * carousel items. A unified playlist holds its rows directly. Audiobooks and episodes become
 * playable leaves with the discover source attached, while podcasts become folders without
 * children. Entries of any unrecognised variant are dropped at every level through mapNotNull.
 */
package app.discover.mapping

import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.audio.CarNodeValuePlayable
import app.car2.CarThirdTabQuery
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

/**
 * Sections keep the query's order. The when checks run in order, so an item exposing both variants
 * is treated as a playlist group. An item that is neither is skipped, so the result can be shorter
 * than the input or empty.
 */
fun CarThirdTabQuery.CarThirdTabData.mapDiscoverSections(): List<CarNode> {
    return items.mapNotNull { item ->
        when {
            item.asPlaylistGroup != null -> {
                val group = item.asPlaylistGroup
                // The section's own id is reused as its groupId, and every section folder gets
                // isNew = true whatever its contents. This gives three levels: section, group
                // folder, then items.
                CarNode(
                    value = CarNodeValueFolder(
                        id = group.id,
                        title = group.title,
                        groupId = group.id,
                        isNew = true,
                    ),
                    children = mapSectionGroups(group.groups),
                )
            }

            // A unified playlist gives only two levels, because its rows become the section's
            // children directly, with no group folders in between.
            item.asUnifiedPlaylist != null -> {
                val unified = item.asUnifiedPlaylist
                CarNode(
                    value = CarNodeValueFolder(
                        id = unified.id,
                        title = unified.title,
                        groupId = unified.id,
                        isNew = true,
                    ),
                    children = mapCarouselRows(unified.rows),
                )
            }

            else -> null
        }
    }
}

/**
 * Unlike the sections, each group folder takes its groupId from the group's own groupId field
 * rather than its id. It also leaves isNew at the folder's default.
 */
private fun mapSectionGroups(groups: List<CarThirdTabQuery.PlaylistGroupItem>): List<CarNode> {
    return groups.map { g ->
        CarNode(
            value = CarNodeValueFolder(
                id = g.id,
                title = g.title,
                groupId = g.groupId,
            ),
            children = mapCarouselItems(g.items),
        )
    }
}

/**
 * The first non-null variant decides the node type. Audiobook authors are joined with a bare
 * comma, so for example ["A", "B"] becomes "A,B".
 */
private fun mapCarouselRows(rows: List<CarThirdTabQuery.PodcastMixVariantItem>): List<CarNode> {
    return rows.mapNotNull { row ->
        when {
            row.asAudiobookVariant != null -> CarNode(
                value = CarNodeValuePlayable(
                    groupId = row.asAudiobookVariant.fragments.audiobookFragment.id,
                    subtitle = row.asAudiobookVariant.fragments.audiobookFragment.authorNames.joinToString(
                        ","
                    ),
                    audioPlayerItem = AudioPlayerAudiobookItem.fromAudiobook(
                        audiobook = row.asAudiobookVariant.fragments.audiobookFragment,
                        source = AudioSource.DISCOVER.source
                    )
                )
            )

            // A podcast becomes a folder with no children. Its sort order is converted through
            // mapSortOrder, and the author is shown as the subtitle.
            row.asPodcastVariant != null -> CarNode(
                value = CarNodeValueFolder(
                    id = row.asPodcastVariant.id,
                    title = row.asPodcastVariant.title,
                    groupId = row.asPodcastVariant.id,
                    sorting = row.asPodcastVariant.sorting.mapSortOrder(),
                    subtitle = row.asPodcastVariant.author,
                )
            )

            // An episode whose isNew flag is null is treated as not new. The episode fragment
            // supplies both the groupId and the player item.
            row.asPodcastEpisodeVariant != null -> CarNode(
                value = CarNodeValuePlayable(
                    groupId = row.asPodcastEpisodeVariant.fragments.carPodcastEpisodeGraphqlFragment.fragments.episode.id,
                    subtitle = row.asPodcastEpisodeVariant.fragments.carPodcastEpisodeGraphqlFragment.fragments.episode.subtitle,
                    isNew = row.asPodcastEpisodeVariant.fragments.carPodcastEpisodeGraphqlFragment.isNew
                        ?: false,
                    audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
                        episode = row.asPodcastEpisodeVariant.fragments.carPodcastEpisodeGraphqlFragment.fragments.episode,
                        source = AudioSource.DISCOVER.source
                    )
                )
            )

            else -> null
        }
    }
}

/**
 * This mirrors mapCarouselRows for the group's items, using the same mapping rules for each
 * variant. It gives the same audiobook, podcast and episode nodes, and it also drops unknown
 * variants.
 */
private fun mapCarouselItems(items: List<CarThirdTabQuery.PodcastMixItem>): List<CarNode> {
    return items.mapNotNull { item ->
        when {
            item.asAudiobook != null -> CarNode(
                value = CarNodeValuePlayable(
                    groupId = item.asAudiobook.fragments.audiobookFragment.id,
                    subtitle = item.asAudiobook.fragments.audiobookFragment.authorNames.joinToString(
                        ","
                    ),
                    audioPlayerItem = AudioPlayerAudiobookItem.fromAudiobook(
                        audiobook = item.asAudiobook.fragments.audiobookFragment,
                        source = AudioSource.DISCOVER.source
                    )
                )
            )

            // The id doubles as groupId here too. With no children given, the podcast folder's
            // contents are not part of this tree.
            item.asPodcast != null -> CarNode(
                value = CarNodeValueFolder(
                    id = item.asPodcast.id,
                    title = item.asPodcast.title,
                    groupId = item.asPodcast.id,
                    sorting = item.asPodcast.sorting.mapSortOrder(),
                    subtitle = item.asPodcast.author,
                )
            )

            // A null isNew is read as false here as well. As with the other playables, the
            // discover source is passed into the player item.
            item.asPodcastEpisode != null -> CarNode(
                value = CarNodeValuePlayable(
                    groupId = item.asPodcastEpisode.fragments.carPodcastEpisodeGraphqlFragment.fragments.episode.id,
                    subtitle = item.asPodcastEpisode.fragments.carPodcastEpisodeGraphqlFragment.fragments.episode.subtitle,
                    isNew = item.asPodcastEpisode.fragments.carPodcastEpisodeGraphqlFragment.isNew
                        ?: false,
                    audioPlayerItem = AudioPlayerEpisodeItem.fromEpisode(
                        episode = item.asPodcastEpisode.fragments.carPodcastEpisodeGraphqlFragment.fragments.episode,
                        source = AudioSource.DISCOVER.source
                    )
                )
            )

            else -> null
        }
    }
}
