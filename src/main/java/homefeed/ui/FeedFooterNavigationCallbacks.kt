package homefeed.ui

import app.discover.DiscoverFilter

/**
 * What the feed's footer navigation reports: a tap on one of its browse destinations.
 */
interface FeedFooterNavigationCallbacks {
    fun handleBrowseCategoryClick(destination: DiscoverFilter)
}
