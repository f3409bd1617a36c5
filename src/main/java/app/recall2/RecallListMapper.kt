/*
 * Converts recall feed entries from either a React Native ReadableArray or a GraphQL HomeFeedQuery
 * response into RecallCardItem lists. Each source has a private per-entry mapper that returns null
 * when an entry can't be mapped, and the public functions drop those nulls while keeping the input
 * order. A null input from either source yields an empty list.
 */
package app.recall2

import app.audio.limiter.AudioPlayerItemMapper
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.di.throwNullError
import app.homefeed3.HomeFeedQuery
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import logging.Logger
import recall.RecallCardItem

object RecallListMapper {
    /**
     * An IllegalArgumentException raised while reading the required fields is logged together with
     * the raw map, and the entry becomes null; any other exception propagates to the caller.
     */
    private fun parseRecallItem(map: ReadableMap): RecallCardItem? = try {
        val id = map.getStringOrNull("id") ?: throwNullError()
        val itemMap = map.getMapOrNull("item") ?: throwNullError()
        val item = AudioPlayerItemMapper.fromMap(itemMap) ?: throwNullError()
        val typename = map.getStringOrNull("type") ?: throwNullError()
        RecallCardItem(id = id, item = item, type = typename)
    } catch (e: IllegalArgumentException) {
        Logger.forest.tag("RecallListIMapper").warn("Failed to parse recall item: $map", e)
        null
    }

    /**
     * New-episode entries are checked before news entries, and entries of any other typename are
     * logged at debug level and skipped.
     */
    private fun mapRecallDto(item: HomeFeedQuery.Item): RecallCardItem? =
        when {
            item.asNewEpisodeForYou != null -> {
                val newEpisodeForYou = item.asNewEpisodeForYou
                val episodeItem = AudioPlayerEpisodeItem.fromGraphqlEpisode(
                    newEpisodeForYou.podcastEpisode.fragments.episodeBase
                )
                // The card id comes from the same episodeBase fragment that the player item was
                // built from.
                val id = newEpisodeForYou.podcastEpisode.fragments.episodeBase.id
                RecallCardItem(id = id, item = episodeItem, type = item.__typename)
            }
            item.asNewsEpisode != null -> {
                val newsEpisode = item.asNewsEpisode
                val newsItem = AudioPlayerNewsEpisodeItem.fromNewsEpisode(
                    newsEpisode.fragments.newsEpisodeBase
                )
                // fromNewsEpisode may return null, so the entry is kept only when both the item
                // and its id exist.
                val id = newsItem?.id
                if (id != null && newsItem != null) {
                    RecallCardItem(id = id, item = newsItem, type = item.__typename)
                } else null

            }
            else -> {
                Logger.forest.tag("RecallListIMapper").debug("Unknown recall item type: ${item.__typename}")
                null
            }
        }

    fun mapRecallItems(array: ReadableArray?): List<RecallCardItem> {
        val items = array ?: return emptyList()

        return buildList {
            // For example, with three maps where the second fails to parse, the result holds the
            // first and third items in that order.
            for (i in 0 until items.size()) {
                val map = items.getMap(i)
                val item = parseRecallItem(map)
                item?.let { add(item) }
            }
        }
    }

    fun mapRecallResponse(recall: HomeFeedQuery.Recall?): List<RecallCardItem> {
        val recallResponse = recall ?: return emptyList()

        return buildList {
            for (item in recallResponse.items) {
                val recallItem = mapRecallDto(item)
                recallItem?.let { add(it) }
            }
        }
    }
}
