/*
 * Draws a row of circular dots, one for each pager page, with the dot of the current page in the
 * active color. The row's width only fits config.visibleDotCount dots, so with more pages the
 * LazyRow scrolls. Once the row has laid out items, AnimatedScrollEffect scrolls it each time the
 * current page changes. Dots near the edges of the visible window shrink to 75% unless they are
 * the first, last or current page, and every size change is animated.
 */
package com.pelmerel.app.designsystem.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times

// Scrolls the row of dots so that the dot of the current page stays within the visible window.
@Composable
private fun AnimatedScrollEffect(
    pagerState: PagerState,
    listState: LazyListState
) {
    // Keying the effect on currentPage restarts it, and so rescrolls, on each page change.
    val currentPageIndex = pagerState.currentPage
    LaunchedEffect(currentPageIndex) {
        val page = pagerState.currentPage
        val visibleCount = listState.layoutInfo.visibleItemsInfo.size
        val startDotsIndex = 4
        // This is the visible dot count capped at 4, for example 7 visible dots give 4.
        val centeredIndex = visibleCount.coerceAtMost(startDotsIndex)

        // A page at or before the second visible dot scrolls so that the previous page's dot comes
        // first, and page 0 clamps to item 0. Otherwise, for example page 10 with centeredIndex 4
        // scrolls to item 8, so the current dot is third in view.
        if (page <= (listState.firstVisibleItemIndex + 1)) {
            listState.scrollToItem((page - 1).coerceAtLeast(0))
        } else {
            listState.scrollToItem(page - centeredIndex + 2)
        }

    }
}

@Composable
fun InfiniteHorizontalPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    config: InfinitePagerIndicatorConfiguration
) {
    val listState = rememberLazyListState(0)
    val layoutInfo = remember { derivedStateOf { listState.layoutInfo } }
    // The effect is only started once a layout has produced visible items, because before that
    // visibleCount in AnimatedScrollEffect would be 0.
    if (layoutInfo.value.visibleItemsInfo.isNotEmpty()) {
        AnimatedScrollEffect(pagerState, listState)
    }

    val pagerWidth = calculatePagerIndicatorWidth(config, pagerState.pageCount, config.visibleDotCount)
    LazyRow(
        modifier = modifier.wrapContentWidth().width(pagerWidth),
        state = listState,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until pagerState.pageCount) {
            val color = if (pagerState.currentPage == i) config.dotActiveColor else config.dotInactiveColor
            item(key = "item$i") {
                val startIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
                val finishIndex =
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // With visibleDotCount 5, 10 pages and items 3 to 7 visible, nextIndex is 4, so
                // dots 4 to 6 stay full size and dots 3 and 7 shrink. Dots 0, 9 and the current
                // page never shrink.
                val size = if (pagerState.pageCount > config.visibleDotCount && i != pagerState.currentPage) {
                    val nextIndex = startIndex.value + 1
                    if ((i <= (finishIndex - 1) && nextIndex <= i) || i == 0 || i == (pagerState.pageCount - 1)) {
                        config.dotSize
                    } else {
                        config.dotSize * 0.75f
                    }
                } else {
                    config.dotSize
                }
                val sizeAnimate by animateDpAsState(size, label = "horizontalPagerIndicatorDotSize")
                // Padding comes before background and size, so each dot takes dotSize plus twice
                // dotPadding, which is the slot width that calculatePagerIndicatorWidth assumes.
                Spacer(
                    modifier = Modifier
                        .padding(config.dotPadding)
                        .background(
                            color = color,
                            shape = CircleShape
                        )
                        .size(sizeAnimate)
                )
            }
        }
    }
}

private fun calculatePagerIndicatorWidth(
    config: InfinitePagerIndicatorConfiguration,
    pageCount: Int,
    visibleDotCount: Int
): Dp {
    // This counts the two shrunk edge slots, which only exist when there are more pages than
    // visible dots.
    val hasOutOfBounds = if (pageCount <= visibleDotCount) 0 else 2

    val outOfBoundsSize = config.dotSize * 0.75f
    val outOfBoundsSizeWithPadding = outOfBoundsSize + config.dotPadding * 2f

    val boundedDotSizeWithPadding = config.dotSize + config.dotPadding * 2f
    val outOfDotCount = config.visibleDotCount - hasOutOfBounds

    val essentialWidth =
        outOfBoundsSizeWithPadding * hasOutOfBounds
    val boundedWidth =
        outOfDotCount * boundedDotSizeWithPadding
    // With dotSize 8dp, dotPadding 2dp, 5 visible dots and 10 pages, the result is 2 × 10dp + 3 ×
    // 12dp = 56dp. With 5 or fewer pages it is 5 × 12dp = 60dp.
    return essentialWidth + boundedWidth
}
