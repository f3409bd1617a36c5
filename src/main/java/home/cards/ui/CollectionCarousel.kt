/*
 * Renders a home-feed carousel section as a horizontal pager of collection cards, followed by a
 * dot indicator and an animated details panel. CollectionCarousel owns the pager state and the
 * pager's measured size, and derives the peek padding from that size. Page changes go out through
 * onPageChange. The details panel reads state.currentPageIndex, not the pager, so it follows a
 * swipe only once the caller passes the new index back in through state.
 */
package home.cards.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelmerel.app.designsystem.components.InfiniteHorizontalPagerIndicator
import com.pelmerel.app.designsystem.components.InfinitePagerIndicatorConfiguration
import app.events4.EventSink
import app.events4.ImpressionParentInfo
import app.events4.ImpressionTrackingMetadata
import com.pelmerel.app.events4.impressionTracking
import app.home.section.HomeSection
import homefeed.HomeFeedCardItem
import com.pelmerel.app.theme2.LocalSpaces

@Composable
fun CollectionCarousel(
    state: HomeSection.Carousel,
    impressionParent: ImpressionParentInfo?,
    eventSink: EventSink?,
    callbacks: ItemActionListener,
    onPageChange: (Int) -> Unit,
    isFocused: Boolean,
) {
    val theme = HomeFeedCardThemes.themeFor(state.theme)

    // The page count is read lazily from state.items, so the pager follows the current list size.
    // The start page comes from the section state.
    val pagerState = rememberPagerState(
        initialPage = state.currentPageIndex,
        pageCount = { state.items.size },
    )

    // Stays at zero until the pager's first layout, so peekSpacing starts at 0.dp.
    var totalSize by remember {
        mutableStateOf(IntSize(0, 0))
    }
    val density = LocalDensity.current

    // Keyed on state, so a new section state restarts the collector. snapshotFlow emits the
    // current page first and then each distinct change.
    LaunchedEffect(state) {
        snapshotFlow { pagerState.currentPage }.collect {
            onPageChange(it)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Horizontal content padding that lets the neighbouring pages peek in beside a square page.
        val peekSpacing by remember {
            // Recomputed only when totalSize changes. The difference uses integer division. For
            // example, a width of 1080px and a height of 800px gives 140px, which is 70.dp at
            // density 2. A page taller than it is wide gives a negative value, which is clamped to
            // zero.
            derivedStateOf {
                val spacing = with(density) {
                    ((totalSize.width - totalSize.height) / 2).toDp()
                }
                if (spacing > 0.dp) {
                    spacing
                } else {
                    0.dp
                }
            }
        }
        // With a single item, swiping is disabled and no indicator is shown.
        val isScrollEnabled = state.items.size > 1
        val modifier = Modifier
            .fillMaxSize()
            .weight(1f)
            .padding(
                top = LocalSpaces.current.large,
                bottom = LocalSpaces.current.medium,
            )
            .onGloballyPositioned {
                // Runs on every layout pass, so a size change feeds straight into peekSpacing.
                totalSize = it.size
            }
        // The gap between pages is half the side padding, so 70.dp of padding gives a 35.dp gap.
        val pageSpacingDp = peekSpacing / 2

        // Pages are keyed by resource id, falling back to the page index when the id is null.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            pageSpacing = pageSpacingDp,
            userScrollEnabled = isScrollEnabled,
            contentPadding = PaddingValues(horizontal = peekSpacing),
            key = { state.items[it].resource.id ?: it },
        ) {
            CollectionCardPagerItem(
                modifier = modifyItem(
                    Modifier,
                    state,
                    eventSink,
                    it,
                    impressionParent,
                ),
                pagerState = pagerState,
                index = it,
                item = state.items[it],
                isFocused = isFocused,
            ) {
                // Passes the item shown on this page, which is not necessarily the current page.
                callbacks.onItemClick(state.items[it])
            }
        }

        if (isScrollEnabled) {
            CarouselPagerIndicator(
                pagerState,
                theme.colors.indicator,
                theme.colors.indicatorBackground,
            )
        }

        Details(
            item = state.items[state.currentPageIndex],
            theme = theme,
            listener = callbacks,
        )
    }
}

@Composable
private fun Details(
    modifier: Modifier = Modifier,
    item: HomeFeedCardItem,
    theme: AppTheme,
    listener: CardDetailsListener,
) {
    // Cross-fades whenever the target item changes by equality. The lambda's item shadows the
    // parameter so that the outgoing content keeps its own item during the fade.
    AnimatedContent(
        modifier = modifier,
        targetState = item,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "details"
    ) { item ->
        CardDetails(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = LocalSpaces.current.large,
                    end = LocalSpaces.current.large,
                    bottom = LocalSpaces.current.small,
                ),
            theme = theme,
            item = item,
            title = item.resource.title,
            description = item.resource.description,
            listener = listener,
        )
    }
}

@Composable
private fun CarouselPagerIndicator(
    pagerState: PagerState,
    color: Color,
    indicatorBackground: Color,
) {
    // The dot size is fixed at 6.dp, and the colours come from the carousel theme.
    InfiniteHorizontalPagerIndicator(
        modifier = Modifier.padding(bottom = LocalSpaces.current.medium),
        pagerState = pagerState,
        configuration = InfinitePagerIndicatorConfiguration(
            dotSize = 6.dp,
            dotPadding = LocalSpaces.current.xSmall,
            dotActiveColor = color,
            dotInactiveColor = indicatorBackground,
        ),
    )
}

/**
 * Adds impression tracking only when both impressionParent and eventSink are present, and
 * otherwise returns the modifier unchanged. The horizontal index is the page index, and the
 * vertical index and parent id come from the parent.
 */
private fun modifyItem(
    modifier: Modifier,
    carousel: HomeSection.Carousel,
    eventSink: EventSink?,
    index: Int,
    impressionParent: ImpressionParentInfo?,
) = if (impressionParent != null && eventSink != null) {
    modifier.impressionTracking(
        carousel.items[index].resource.id,
        ImpressionTrackingMetadata(
            eventId = carousel.items[index].eventId,
            verticalIndex = impressionParent.verticalIndex,
            horizontalIndex = index,
            parentId = impressionParent.parentId,
            payload = carousel.items[index].payload,
        ),
        eventSink,
    )
} else {
    modifier
}
