/*
 * Provides a spinner item for a lazy feed. FeedLoadingIndicator passes its own LazyItemScope
 * receiver into the stored lambda. The lambda draws a circular progress indicator centred in a
 * full-width padded box, with its size, padding and stroke all taken from the dimension theme.
 */
package homefeed.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal

/**
 * Loading indicator shown as a feed item.
 */
private object FeedLoadingIndicatorSingletons {
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        val grid = DimensLocal.current
        Box(modifier = Modifier.fillMaxWidth().padding(grid.itemPadding), contentAlignment = Alignment.Center) {
            // The stroke width reuses the theme's small spacing value as the ring thickness, in
            // the loading colour.
            CircularProgressIndicator(modifier = Modifier.size(grid.indicatorSize), color = AppColorsLocal.current.loading, strokeWidth = grid.smallSpacing)
        }
    }
}

/** The loading indicator item at the end of the feed. */
@Composable
internal fun LazyItemScope.FeedLoadingIndicator() {
    // Passing this as the receiver gives the lambda the caller's item scope.
    FeedLoadingIndicatorSingletons.`lambda-1`(this)
}
