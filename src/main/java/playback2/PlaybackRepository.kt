/*
 * Loads the car browsing tabs over GraphQL and maps each response into CarNode trees. fetchPage,
 * fetchLatest and fetchCategory each run one query and map it through the fetchWithFallback
 * helper, with an empty list as the fallback. fetchCategory also appends folders built from the
 * DownloadController's items. search pages through one podcast's episodes in a chosen publish
 * order.
 */
package playback2

import app.audio.AudioItem
import app.audio.CarNode
import app.audio.CarNodeValueFolder
import app.audio.CarNodeValuePlayable
import app.audio.downloads.DownloadController
import app.car2.CarFirstTabQuery
import app.car2.CarPodcastEpisodesByIdQuery
import app.car2.CarSecondTabQuery
import app.car2.CarThirdTabQuery
import app.content2.MediaItemType
import app.discover.mapping.mapDiscoverSections
import app.discover.mapping.mapEpisodesById
import app.discover.mapping.mapHomeSections
import app.discover.mapping.mapLibrary
import app.model3.PodcastEpisodeSorting
import app.di6.fetchWithFallback as mapNullable
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

class PlaybackRepository(
    private val client: ApolloClient,
    private val downloadsHelper: DownloadController,
) : TabsRepository {

    /**
     * limit and offset pass straight into the query, so page size and position are set by the
     * caller.
     */
    override suspend fun fetchPage(limit: Int, offset: Int): List<CarNode> {
        val result = client.query(CarFirstTabQuery(limit = limit, offset = offset))
        return result.mapNullable({ it.mapHomeSections() }, emptyList())
    }

    override suspend fun fetchLatest(): List<CarNode> {
        val result = client.query(CarThirdTabQuery())
        return result.mapNullable({ it.mapDiscoverSections() }, emptyList())
    }

    override suspend fun fetchCategory(limit: Int, offset: Int): List<CarNode> {
        val result = client.query(CarSecondTabQuery(limit = limit, offset = offset))
        return result.mapNullable({
            val categories = it.mapLibrary()
            // Two folders are appended in order, first episodes and news episodes, then
            // audiobooks, so the result is the library categories followed by these two folders.
            mapDownloadedItems(categories, MediaItemType.EPISODE, MediaItemType.NEWS_EPISODE)
                .let { withDownloads -> mapDownloadedItems(withDownloads, MediaItemType.AUDIOBOOK) }
        }, emptyList())
    }

    // Appends a folder holding the downloaded items of the given types.
    private fun mapDownloadedItems(
        items: List<CarNode>,
        vararg types: MediaItemType,
    ): List<CarNode> {
        val nodes = downloadsHelper.items.filter { it.type in types }.map {
            // Downloads are filtered by their type, but the node shape is chosen by the item's
            // class. Episodes and news episodes use podcastId as the node id, audiobooks use their
            // own id, and any other class becomes CarNode.EMPTY and still sits in the folder.
            when (val item = it.item) {
                is AudioPlayerEpisodeItem -> CarNode(
                    CarNodeValuePlayable(
                        item.podcastId,
                        subtitle = item.artist,
                        audioPlayerItem = it.item,
                    )
                )

                is AudioPlayerAudiobookItem -> CarNode(
                    CarNodeValuePlayable(
                        item.id,
                        subtitle = item.authorName,
                        audioPlayerItem = it.item,
                    )
                )

                is AudioPlayerNewsEpisodeItem -> CarNode(
                    CarNodeValuePlayable(
                        item.podcastId,
                        subtitle = item.artist,
                        audioPlayerItem = it.item,
                    )
                )

                else -> CarNode.EMPTY
            }
        }

        // The folder is built even when nodes is empty, so the result always has exactly one more
        // entry than items.
        val folder = CarNode(CarNodeValueFolder.DEFAULT, nodes)

        return items + folder
    }

    /**
     * Fetches one podcast's episodes by id, paged by limit and offset.
     */
    override suspend fun search(
        podcastId: String, limit: Int, offset: Int,
        sortOrder: AudioItem.SortOrder
    ): List<CarNode> {
        val result = client.query(
            CarPodcastEpisodesByIdQuery(
                podcastId = podcastId,
                limit = limit,
                offset = offset,
                sorting = sortOrder.let {
                    // ASCENDING and DESCENDING map to published-date sorting. UNDEFINED gives an
                    // absent Optional, so no sorting variable is sent.
                    when (it) {
                        AudioItem.SortOrder.ASCENDING -> Optional.presentIfNotNull(PodcastEpisodeSorting.PUBLISHED_ASCENDING)
                        AudioItem.SortOrder.DESCENDING -> Optional.presentIfNotNull(PodcastEpisodeSorting.PUBLISHED_DESCENDING)
                        AudioItem.SortOrder.UNDEFINED -> Optional.presentIfNotNull(null)
                    }
                }

            )
        )

        return result.mapNullable({
            it.mapEpisodesById()
        }, emptyList())
    }
}
