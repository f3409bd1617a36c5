package homefeed.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelmerel.R

/**
 * Object to store Compose lambda functions used in the HomeFeedScreen.
 */
object HomeFeedScreenComposables {
    /**
     * The index is ignored, so every feed slot shows the same loading placeholder card.
     */
    val feedItemsComposable: (@Composable LazyItemScope.(index: Int) -> Unit) = { index ->
        CardLoadingPlaceholder()
    }

    val exploreEverythingComposable: (@Composable LazyItemScope.() -> Unit) = {
        sectionHeader(R.string.exploreEverything)
    }
}
