/*
 * Holds one home feed card and converts it for the React Native bridge. toWritableMap builds the
 * full card map, with items and assets as arrays and the context resource as a nested map.
 * toTrackingMap flattens the card into mostly string fields for event tracking. equals, hashCode
 * and toString cover every constructor property including the random key, so two cards built from
 * the same data compare unequal unless they share a key. The companion holds one shared default
 * card.
 */
package feed.card

import app.bridge.WritableMapConvertible
import app.bridge.toWritableMapArray
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.pelmerel.app.core.events.ScreenType
import homefeed.ContextType
import homefeed.HomeFeedCardAsset
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import java.util.UUID

/**
 * key defaults to a new random UUID string per instance. It takes part in equals and hashCode but
 * is written by neither toWritableMap nor toTrackingMap.
 */
open class HomeFeedCard(
    val key: String = UUID.randomUUID().toString(),
    val id: String,
    val renderingStyle: HomeFeedRenderingStyle,
    val items: List<HomeFeedCardItem>,
    val assets: List<HomeFeedCardAsset>,
    val contextType: ContextType,
    val contextText: String,
    val contextResource: HomeFeedContextResource,
    val title: String?,
    val description: String,
    val colorTheme: String?,
    val backgroundColor: String?,
    val itemsCount: Int,
    val curated: Boolean,
    val metadataTrackingId: String?
) : WritableMapConvertible {
    val isCurated: Boolean
        get() = curated

    /** A card under the name its parser gives the id (cardId), with a fresh key. */
    constructor(
        cardId: String,
        renderingStyle: HomeFeedRenderingStyle,
        items: List<HomeFeedCardItem>,
        assets: List<HomeFeedCardAsset>,
        title: String?,
        description: String,
        contextType: ContextType,
        contextText: String,
        contextResource: HomeFeedContextResource,
        colorTheme: String?,
        backgroundColor: String?,
        itemsCount: Int,
        curated: Boolean,
        metadataTrackingId: String?
    ) : this(
        id = cardId, renderingStyle = renderingStyle, items = items, assets = assets,
        contextType = contextType, contextText = contextText, contextResource = contextResource,
        title = title, description = description, colorTheme = colorTheme,
        backgroundColor = backgroundColor, itemsCount = itemsCount, curated = curated,
        metadataTrackingId = metadataTrackingId
    )

    companion object {
        // DEFAULT is built once, when the companion is initialised, so getDefault returns the same
        // instance, with the same key, on every call. It has an empty id, UNKNOWN rendering style,
        // no items or assets, and itemsCount 0.
        private val DEFAULT = HomeFeedCard(
            id = "",
            renderingStyle = HomeFeedRenderingStyle.UNKNOWN,
            items = listOf(),
            assets = listOf(),
            contextType = ContextType.CURATED,
            contextText = "",
            contextResource = HomeFeedContextResource.empty,
            title = null,
            description = "",
            colorTheme = null,
            backgroundColor = null,
            itemsCount = 0,
            curated = false,
            metadataTrackingId = null
        )

        fun getDefault(): HomeFeedCard {
            return DEFAULT
        }    }

    /**
     * The WritableMap is converted with toHashMap, so callers get a plain Map. Both "trackId" and
     * "cardName" carry id. Nullable values such as title and the colors are put as null rather
     * than left out.
     */
    fun toTrackingMap(): Map<String, Any?> {
        return Arguments.createMap().apply {
            putString("trackId", id)
            // Item ids are joined with "+", e.g. ids "A" and "B" give "A+B". An empty item list
            // gives an empty string.
            putString("combinedCollectionItemIds", items.joinToString("+") { it.resource.id.orEmpty() })
            putString("cardName", id)
            putString("cardStyle", renderingStyle.value)
            putString("cardTitle", title)
            putString("cardDescription", description)
            putString("colorBackground", backgroundColor)
            putString("colorTheme", colorTheme)
            putString("contextType", contextType.value)
            putString("contextText", contextText)
            // resourceType and resourceIds come from the context resource's typename and id.
            putString("resourceType", contextResource.typename)
            putString("resourceIds", contextResource.id)
            // source is chosen by mapping the rendering style through ScreenType.fromHomeFeedType.
            putString("source", ScreenType.fromHomeFeedType(renderingStyle).source)
            putBoolean("curated", curated)
        }.toHashMap()
    }

    /**
     * The !is check accepts subclass instances of this open class, so a subclass with equal
     * properties compares equal. All fifteen properties are compared, including key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedCard) return false

        if (key != other.key) return false
        if (id != other.id) return false
        if (renderingStyle != other.renderingStyle) return false
        if (items != other.items) return false
        if (assets != other.assets) return false
        if (contextType != other.contextType) return false
        if (contextText != other.contextText) return false
        if (contextResource != other.contextResource) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (colorTheme != other.colorTheme) return false
        if (backgroundColor != other.backgroundColor) return false
        if (itemsCount != other.itemsCount) return false
        if (curated != other.curated) return false
        if (metadataTrackingId != other.metadataTrackingId) return false

        return true
    }


    /**
     * The string uses the label "HomeFeedCardDto" rather than the class name.
     */
    override fun toString(): String {
        return "HomeFeedCardDto(key=$key, id=$id, renderingStyle=$renderingStyle, items=$items, assets=$assets, contextType=$contextType, contextText=$contextText, contextResource=$contextResource, title=$title, description=$description, colorTheme=$colorTheme, backgroundColor=$backgroundColor, itemsCount=$itemsCount, curated=$curated, metadataTrackingId=$metadataTrackingId)"
    }

    /**
     * The hash folds the same fields as equals in the same order, multiplying by 31 at each step.
     * A null nullable field adds 0, which keeps equal cards with equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + renderingStyle.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + assets.hashCode()
        result = 31 * result + contextType.hashCode()
        result = 31 * result + contextText.hashCode()
        result = 31 * result + contextResource.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + (colorTheme?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + itemsCount.hashCode()
        result = 31 * result + curated.hashCode()
        result = 31 * result + (metadataTrackingId?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike the tracking map, this map omits key and includes metadataTrackingId. Items and
     * assets become arrays through toWritableMapArray, and contextResource becomes a nested map.
     */
    override fun toWritableMap(): WritableMap {
        val map = Arguments.createMap()

        map.putString("id", id)
        map.putString("renderingStyle", renderingStyle.value)
        map.putArray("items", items.toWritableMapArray())
        map.putArray("assets", assets.toWritableMapArray())
        map.putString("contextType", contextType.value)
        map.putString("contextText", contextText)
        map.putMap("contextResource", contextResource.toWritableMap())
        map.putString("title", title)
        map.putString("description", description)
        map.putString("colorTheme", colorTheme)
        map.putString("backgroundColor", backgroundColor)
        map.putInt("itemsCount", itemsCount)
        map.putBoolean("curated", curated)
        map.putString("metadataTrackingId", metadataTrackingId)

        return map
    }
}
