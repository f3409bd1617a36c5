/*
 * Adds one keyed item to a lazy list that shows the given discover filters as navigation buttons,
 * converted with toNavButtons. Each tapped destination that is a DiscoverFilter is passed to the
 * callbacks' browse-category handler.
 */
package homefeed.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.designsystem.buttons.NavigationButtonList
import app.discover.DiscoverFilter
import app.graphql.schema.toNavButtons
import app.theme2.LocalDimens

internal fun LazyListScope.feedFooterNavigation(
    navigationDestinations: List<DiscoverFilter>,
    callbacks: FeedFooterNavigationCallbacks,
) {
    // The constant key gives this item a stable identity in the list, so calling the extension
    // twice on one list would produce duplicate keys.
    item(key = "footerNavigationButtons") {
        val paddings = LocalDimens.current
        NavigationButtonList(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = paddings.size4x, vertical = paddings.size2x),
            list = navigationDestinations.toNavButtons(),
            onItemClick = { destination ->
                when (destination) {
                    is DiscoverFilter -> callbacks.handleBrowseCategoryClick(destination)
                }
            },
        )
    }
}
