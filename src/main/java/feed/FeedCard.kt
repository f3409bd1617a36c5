package feed

import feed.card.HomeFeedCard
import homefeed.ContextType
import homefeed.HomeFeedCardAsset
import homefeed.HomeFeedCardItem
import homefeed.HomeFeedContextResource
import homefeed.HomeFeedRenderingStyle
import java.util.UUID

/**
 * The home feed card dto under the name the Java fixtures (app.mockdata) give it, in the form they call: a null key
 * gets a fresh one, then the default mask and marker. feed.card.HomeFeedCard is the dto itself.
 */
class FeedCard(
    key: String?, id: String, renderingStyle: HomeFeedRenderingStyle, items: List<HomeFeedCardItem>,
    assets: List<HomeFeedCardAsset>, contextType: ContextType, contextText: String, contextResource: HomeFeedContextResource,
    title: String?, description: String, colorTheme: String?, backgroundColor: String?, itemsCount: Int, curated: Boolean,
    metadataTrackingId: String?, mask: Int, marker: Nothing?,
) : HomeFeedCard(
    key ?: UUID.randomUUID().toString(), id, renderingStyle, items, assets, contextType, contextText, contextResource,
    title, description, colorTheme, backgroundColor, itemsCount, curated, metadataTrackingId,
)
