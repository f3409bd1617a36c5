package app.designsystem.effects

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observes page changes in a `PagerState` by tracking the current page and invoking
 * a callback when the settled page differs from the one reported by `currentPage`.
 * While scrolling is in progress, changes are not reported.
 *
 * @param pagerState The state object of the pager for which current page and scrolling states are observed.
 * @param currentPage A lambda function that provides the current page index for comparison purposes.
 * @param onPageChanged A callback function triggered when the page has changed and scrolling
 * has stopped. Defaults to a no-op.
 */
@Composable
fun CurrentPageChangedEffect(pagerState: PagerState, currentPage: () -> Int, onPageChanged: (Int) -> Unit = {}) {
    // Keyed on pagerState only, so collection restarts when a new state is passed; otherwise the
    // currentPage and onPageChanged lambdas from the first composition with this key stay in use.
    LaunchedEffect(pagerState) {
        // Both snapshot flows emit their initial value, so there is a result on start. For
        // example, pager on page 2, not scrolling, and currentPage() returning 0 reports 2 at
        // once.
        combine(
            snapshotFlow { pagerState.currentPage },
            snapshotFlow { pagerState.isScrollInProgress },
        ) { page, scrolling -> // while scrolling, keep reporting the current page
            if(scrolling || page == currentPage()) currentPage() else page
        }.onEach { page ->
            if (page != currentPage()) { // only report pages that differ from the current one
                // Results are not de-duplicated. If currentPage() is not moved to the reported
                // page, the next time scrolling stops the same page is reported again.
                onPageChanged(page)
            }
        }.launchIn(this)
    }
}
