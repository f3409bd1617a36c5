/*
 * Groups a card's items, item assets, and optional title and description.
 */
package homefeed

data class HomeFeedCardContent(
    val items: List<HomeFeedCardItem>,
    val itemAssets: List<HomeFeedCardAsset>,
    val title: String?,
    val description: String?,
)
