/*
 * Shows an episode's news segments in a horizontal pager and keeps the shown page and the state's
 * segment index in step. State changes drive animated scrolls, and page changes, whether swiped or
 * animated, are reported through the listener and saved in currentPage, which marks one item as
 * visible.
 */
package app.news.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.theme2.SpacesDefaults
import kotlinx.coroutines.flow.drop
import media.carousel.ui.CarouselState

@Composable
fun NewsCarousel(
    state: CarouselState.NewsEpisodeUIState,
    newsCallbacks: NewsCarouselListener,
    modifier: Modifier = Modifier,
) {
    val pagerState = rememberPagerState(
        initialPage = state.currentSegmentIndex,
        pageCount = { state.segments.count() },
    )
    // Starts at the state's index, matching the pager's initial page, so that item is visible
    // before any page change arrives.
    var currentPage by remember { mutableIntStateOf(state.currentSegmentIndex) }

    // Runs again only when the index changes; a negative index or the page already shown causes no
    // scroll.
    LaunchedEffect(state.currentSegmentIndex) {
        val targetIndex = state.currentSegmentIndex
        if (targetIndex >= 0 && targetIndex != pagerState.currentPage) {
            pagerState.animateScrollToPage(targetIndex)
        }
    }

    LaunchedEffect(pagerState) {
        // drop(1) skips the page present when collection starts, so the initial page is never
        // reported as a selection.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { page ->
                newsCallbacks.onPositionSelected(page)
                currentPage = page
            }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = SpacesDefaults.localSpaces.current.xLarge,
            vertical = SpacesDefaults.localSpaces.current.xLarge,
        ),
        pageSpacing = SpacesDefaults.localSpaces.current.small
    ) { page ->
        NewsCarouselItem(
            isVisible = currentPage == page,
            segment = state.segments[page],
            onArticleLinkClick = {
                newsCallbacks.onSegmentSelected(state.segments[page].id)
            },
        )
    }
}
