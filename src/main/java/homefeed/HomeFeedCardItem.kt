/*
 * Joins a card resource with display and user-state data and turns it into a React Native bridge
 * map. toMap goes through toWritableMap, so both forms carry the same keys.
 */
package homefeed

import app.bridge.WritableMapConvertible
import app.downloads.DownloadInfo
import app.impression2.BaseCardItem
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import feed.card.TrendingSticker

data class HomeFeedCardItem(
    val resource: CardResource,
    val color: String?,
    val aspectRatio: Double,
    val isFollowing: Boolean,
    val categoryTitle: String?,
    val categoryId: String?,
    val downloadInfo: DownloadInfo,
    val sticker: TrendingSticker,
    val isInQueue: Boolean
) : BaseCardItem(), WritableMapConvertible {
    /**
     * Copies whether downloading is enabled in downloadInfo.
     */
    val isDownloaded = downloadInfo.isDownloadEnabled
    /**
     * cardId and cardName both take the resource id, which may be null.
     */
    override val cardId = resource.id
    override val cardName = resource.id

    override fun toMap(): Map<String, Any> {
        return toWritableMap().toHashMap().toMap()
    }

    override fun toWritableMap(): WritableMap {
        // The when is exhaustive over the sealed CardResource, so a new subclass needs a branch
        // here. Each branch hands off to the wrapped object's own toWritableMap.
        val resourceMap = when (val item = resource) {
            is CardResource.Podcast -> item.podcast.toWritableMap()
            is CardResource.Audiobook -> item.audiobook.toWritableMap()
            is CardResource.Episode -> item.episode.toWritableMap()
        }
        // An empty sticker name is written as null rather than an empty string.
        val sticker = sticker.name.ifEmpty { null }

        // downloadInfo, isDownloaded and isInQueue are not written to the map.
        val dataMap = Arguments.createMap()
        dataMap.putMap("item", resourceMap)
        dataMap.putBoolean("isFollowing", isFollowing)
        dataMap.putDouble("aspectRatio", aspectRatio)
        dataMap.putString("color", color)
        dataMap.putString("categoryTitle", categoryTitle)
        dataMap.putString("categoryId", categoryId)
        dataMap.putString("sticker", sticker)
        return dataMap
    }
}
