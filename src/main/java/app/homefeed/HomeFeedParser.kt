/*
 * Converts home feed cards into HomeFeedCardDto values from two sources: parseDiscovery reads a
 * personalised discovery query result, and parseHomeFeedCard reads a React Native ReadableMap and
 * wraps the DTO with HomeFeedCard.fromDto. Both paths first turn each raw item into a CardResource
 * and then into a HomeFeedCardItem, dropping items whose type is not recognised. Both fill missing
 * optional fields with defaults such as empty strings, 0 or HomeFeedContextResource.empty(). The
 * object is stateless, and its private helpers are reached only through these two entry points.
 */
package app.homefeed

import android.util.Log
import app.audio.limiter.AudioPlayerItemMapper
import app.bridge.getBooleanOrNull
import app.bridge.getDoubleOrNull
import app.bridge.getIntOrNull
import app.bridge.getMapOrNull
import app.bridge.getStringOrNull
import app.content2.MediaItemType
import app.di.throwIfNullOrElse
import app.downloads.DownloadInfo
import app.graphql.adapters5.HomeFeedCardBase
import app.homefeed3.HomeFeedQuery
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import feed.card.HomeFeedCard as HomeFeedCardDto
import feed.card.TrendingSticker
import homefeed.CardResource
import homefeed.ContextType
import homefeed.HomeFeedCard
import homefeed.HomeFeedCardAsset
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import homefeed.PodcastBase

object HomeFeedParser {
    private val TAG = HomeFeedParser::class.java.name

    fun parseDiscovery(personalisedDiscovery: HomeFeedQuery.PersonalisedDiscovery): List<HomeFeedCardDto> =
        buildList {
            personalisedDiscovery.cards.forEach { cardWrapper ->
                val homeFeedCard = cardWrapper.asPersonalisedDiscoveryContentCard
                val cardBase = homeFeedCard?.fragments?.homeFeedCardBase

                // A card is kept only if the wrapper has a content card fragment, its raw item
                // list is non-empty and its rendering style is not UNKNOWN; for example, a card
                // with style UNKNOWN or zero items is skipped. The non-empty check is on raw
                // items, so a card whose items all fail to parse is still added, with an empty
                // items list. Asset indexes are their positions in the assets list.
                val card = cardBase?.takeIf {
                    it.items.isNotEmpty()
                }?.takeIf {
                    HomeFeedRenderingStyle.fromValue(it.renderingStyle) != HomeFeedRenderingStyle.UNKNOWN
                }?.let { feedCardBase ->

                    HomeFeedCardDto(
                        cardId = feedCardBase.cardName,
                        renderingStyle = HomeFeedRenderingStyle.fromValue(feedCardBase.renderingStyle),
                        items = parseCardItems(feedCardBase.items),
                        assets = feedCardBase.assets.mapIndexed { index, asset ->
                            HomeFeedCardAsset(
                                index,
                                mainColor = asset.asCardImageAsset?.mainColor.throwIfNullOrElse(),
                                url = asset.asCardImageAsset?.url
                            )
                        },
                        title = feedCardBase.title,
                        description = feedCardBase.description ?: "",
                        contextType = ContextType.fromValue(feedCardBase.contextType),
                        contextText = feedCardBase.contextText ?: "",
                        contextResource = feedCardBase.contextResource?.let {
                            // A missing context resource becomes HomeFeedContextResource.empty(),
                            // so openCard never reads a null contextResource from these DTOs.
                            HomeFeedContextResource.fromContextResource(it)
                        } ?: HomeFeedContextResource.empty(),
                        colorTheme = feedCardBase.colorTheme,
                        backgroundColor = feedCardBase.backgroundColor,
                        itemsCount = feedCardBase.itemsCount?.toInt() ?: 0,
                        curated = feedCardBase.curated,
                        metadataTrackingId = feedCardBase.metadataTrackingId
                    )
                }

                // Rejected cards are null here and are not added, so the result can be shorter
                // than the input card list.
                card?.let { add(it) }
            }
        }

    /**
     * toResource runs first, and mapNotNull drops any item it rejects; the when then reads display
     * fields from the same typed branch.
     */
    private fun parseCardItems(items: List<HomeFeedCardBase.Item>): List<HomeFeedCardItem> =
        items.mapNotNull { item ->
            toResource(item)?.let { resource ->
                when {
                    // Audiobooks derive aspectRatio from cover width divided by height, while
                    // podcasts and episodes use a fixed 1.0. Category title and id come from the
                    // first listed category, or null when there is none.
                    item.asAudiobook != null -> HomeFeedCardItem(
                        resource = resource,
                        color = item.asAudiobook.coverImage.dominantColor,
                        aspectRatio = item.asAudiobook.coverImage.dimensions.width / item.asAudiobook.coverImage.dimensions.height,
                        isFollowing = item.asAudiobook.fragments.audiobook.userData.isBookmarked,
                        categoryTitle = item.asAudiobook.audiobookCategories.firstOrNull()?.localizedTitle,
                        categoryId = item.asAudiobook.audiobookCategories.firstOrNull()?.id,
                        downloadInfo = DownloadInfo.EMPTY,
                        sticker = TrendingSticker.factory.fromDto(item.asAudiobook.sticker),
                        false
                    )

                    item.asPodcast != null -> HomeFeedCardItem(
                        resource = resource,
                        color = item.asPodcast.fragments.podcast.coverImage.dominantColor,
                        aspectRatio = 1.0,
                        isFollowing = item.asPodcast.fragments.podcast.userData.isFollowing,
                        categoryTitle = item.asPodcast.podcastCategories.firstOrNull()?.localizedTitle,
                        categoryId = item.asPodcast.podcastCategories.firstOrNull()?.id,
                        downloadInfo = DownloadInfo.EMPTY,
                        sticker = TrendingSticker.factory.fromDto(item.asPodcast.sticker),
                        false
                    )

                    // Episodes have a nullable category list and always get TrendingSticker.EMPTY
                    // instead of a parsed sticker.
                    item.asPodcastEpisode != null -> HomeFeedCardItem(
                        resource = resource,
                        color = item.asPodcastEpisode.coverImage.dominantColor,
                        aspectRatio = 1.0,
                        isFollowing = item.asPodcastEpisode.bookmarked,
                        categoryTitle = item.asPodcastEpisode.episodeCategories?.firstOrNull()?.localizedTitle,
                        categoryId = item.asPodcastEpisode.episodeCategories?.firstOrNull()?.id,
                        downloadInfo = DownloadInfo.EMPTY,
                        sticker = TrendingSticker.EMPTY,
                        false
                    )

                    else -> {
                        Log.d(
                            TAG,
                            "Failed to parse item to HomeFeedCardItem: $item"
                        ); null
                    }
                }
            }
        }

    /**
     * Branch order decides the type when more than one field is set: the episode check wins, then
     * audiobook, then podcast. An item with none of them set is logged and becomes null.
     */
    private fun toResource(item: HomeFeedCardBase.Item): CardResource? = when {
        item.asPodcastEpisode != null -> CardResource.Episode(
            AudioPlayerEpisodeItem.fromGraphqlEpisode(
                item.asPodcastEpisode.fragments.podcastEpisode,
            )
        )

        item.asAudiobook != null -> CardResource.Audiobook(
            AudioPlayerAudiobookItem.fromFragment(item.asAudiobook.fragments.audiobookGraphqlFragment)
        )

        item.asPodcast != null -> CardResource.Podcast(
            PodcastBase.Factory.fromFragment(item.asPodcast.fragments.podcast)
        )

        else -> {
            Log.d(TAG, "Failed to parse HomeFeedCardBase.Item: "); null
        }
    }

    /**
     * A null array yields an empty list. Missing display fields default to aspectRatio 1.0,
     * isFollowing false and null for color and the category fields.
     */
    private fun parseResources(array: ReadableArray?): List<HomeFeedCardItem> = array?.let {
        buildList {
            for (i in 0 until it.size()) {
                val map = it.getMap(i)
                // Elements that parseResource rejects are skipped. Below, getMapOrNull is followed
                // by a plain let, so a missing "sticker" passes null on to fromDtoOrNull rather
                // than skipping the call.
                parseResource(map)?.let { resource ->
                    HomeFeedCardItem(
                        resource = resource,
                        color = getStringOrNull(map, "color"),
                        aspectRatio = getDoubleOrNull(map, "aspectRatio") ?: 1.0,
                        isFollowing = getBooleanOrNull(map, "isFollowing") ?: false,
                        categoryTitle = getStringOrNull(map, "categoryTitle"),
                        categoryId = getStringOrNull(map, "categoryId"),
                        downloadInfo = DownloadInfo.EMPTY,
                        sticker = getMapOrNull(map, "sticker").let { resourceMap ->
                            TrendingSticker.factory.fromDtoOrNull(resourceMap)
                        },
                        false
                    ).let { add(it) }
                }
            }
        }
    } ?: emptyList()

    /**
     * Returns null when the map has no "item" entry.
     */
    private fun parseResource(map: ReadableMap): CardResource? =
        getMapOrNull(map, "item")?.let { resourceMap ->
            var itemType: PodcastBase? = null

            // A podcast parse is tried first, and any exception is only logged before falling back
            // to the generic audio item mapper. As a result, a map that
            // PodcastBase.Factory.fromMap accepts is always taken as a podcast.
            try {
                itemType = PodcastBase.Factory.fromMap(resourceMap)
            } catch (e: Exception) {
                Log.d(TAG, "Failed to parse map to PodcastBase: ", e)
            }

            when {
                itemType != null -> CardResource.Podcast(itemType)
                else -> AudioPlayerItemMapper.fromMap(resourceMap).let { item ->
                    when (item.type) {
                        // The casts assume the mapper's reported type matches the item's class,
                        // and a ClassCastException is not caught here. Any type other than EPISODE
                        // or AUDIOBOOK yields null, and the item is dropped.
                        MediaItemType.EPISODE -> CardResource.Episode(item as AudioPlayerEpisodeItem)
                        MediaItemType.AUDIOBOOK -> CardResource.Audiobook(item as AudioPlayerAudiobookItem)
                        else -> null
                    }
                }
            }
        }

    /**
     * A null array gives an empty list. Each asset from fromMap is copied field by field into a
     * new HomeFeedCardAsset. Exceptions from fromMap are not caught here and are handled by
     * parseHomeFeedCard only if they are IllegalArgumentException.
     */
    private fun parseAssets(array: ReadableArray?): List<HomeFeedCardAsset> =
        array?.let {
            buildList {
                for (i in 0 until it.size()) {
                    val map: ReadableMap = it.getMap(i)

                    HomeFeedCardAsset.fromMap(map)
                        .let { asset ->
                            add(
                                HomeFeedCardAsset(
                                    index = asset.index,
                                    mainColor = asset.mainColor,
                                    url = asset.url
                                )
                            )
                        }
                }
            }
        } ?: emptyList()

    /**
     * Only IllegalArgumentException is caught; it is logged and null is returned. Any other
     * exception from the helpers or from fromDto propagates to the caller.
     */
    fun parseHomeFeedCard(map: ReadableMap): HomeFeedCard? {
        try {
            return HomeFeedCard.fromDto(
                HomeFeedCardDto(
                    cardId = getStringOrNull(map, "id").throwIfNullOrElse(),
                    renderingStyle = HomeFeedRenderingStyle.fromValue(getStringOrNull(map, "renderingStyle")),
                    items = parseResources(map.getArray("items")),
                    assets = parseAssets(map.getArray("assets")),
                    title = getStringOrNull(map, "title"),
                    description = getStringOrNull(map, "description") ?: "",
                    contextType = ContextType.fromValue(getStringOrNull(map, "contextType") ?: ""),
                    contextText = getStringOrNull(map, "contextText") ?: "",
                    contextResource = map.getMap("contextResource")?.let {
                        // A contextResource map that fromMap cannot convert falls back to empty(),
                        // the same as a missing map.
                        HomeFeedContextResource.fromMap(it) ?: HomeFeedContextResource.empty()
                    } ?: HomeFeedContextResource.empty(),
                    colorTheme = getStringOrNull(map, "colorTheme"),
                    backgroundColor = getStringOrNull(map, "backgroundColor"),
                    itemsCount = getIntOrNull(map, "itemsCount") ?: 0,
                    curated = getBooleanOrNull(map, "curated") ?: false,
                    metadataTrackingId = getStringOrNull(map, "metadataTrackingId")
                )
            )
        } catch (e: IllegalArgumentException) {
            Log.i(TAG, "Failed to parse map to HomeFeedCard: ", e)
            return null
        }
    }
}
