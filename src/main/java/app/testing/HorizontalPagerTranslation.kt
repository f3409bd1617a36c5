/*
 * Slides a pager page sideways in proportion to its distance from the snapped position, reading
 * the pager's offset each time the layer is drawn.
 */
package app.testing

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import kotlin.math.abs
import androidx.compose.animation.core.LinearEasing

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.horizontalTranslationByOffset(pagerState: PagerState, page: Int, limit: Double, pixels: Int) = composed {
    graphicsLayer {
        val pageOffset = pagerState.getOffsetDistanceInPages(page)
        if (limit == 1.0) return@graphicsLayer
        // The sign follows the offset, so with pixels = 100 an offset of -0.5 gives translationX =
        // -50.
        val direction = if (pageOffset < 0) -pixels else pixels
        translationX = LinearEasing.transform(abs(pageOffset)) * direction
    }
}
