/*
 * Adds a loading-indicator item to the lazy list wherever it is called.
 */
package homefeed.ui

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.addFooter() {
    item {
        FeedLoadingIndicator()
    }
}
