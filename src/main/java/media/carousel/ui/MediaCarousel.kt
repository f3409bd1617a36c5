/*
 * Shows a full-width horizontal pager built from a CarouselUIState, where each page is either a
 * video page or an audio-only thumbnail. MediaCarouselContent creates the pager state at the
 * current item's page and reports scroll start and stop to the callbacks. MediaCarousel keeps a
 * saved currentPage index in step with the pager through two effects: one hands pager page changes
 * to the callbacks, and one moves the pager when the current item id or the list changes. Only the
 * page equal to currentPage receives the real player provider. A one-time teasing scroll hints at
 * further pages.
 */
package media.carousel.ui

import android.content.pm.ActivityInfo
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import app.designsystem.buttons.ToggleVideoButton
import app.designsystem.effects.CurrentPageChangedEffect
import app.player.state.PlayerState
import app.player.state3.CarouselCallbacks
import app.player.state3.PlayerListener
import app.player.state3.PlayerThumbnail
import app.player.ui.VideoPlayer
import app.player6.EventSource
import app.theme2.DimensLocal
import app.util.dpToPx
import app.util.findActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun MediaCarouselContent(
    state: CarouselUIState,
    callbacks: CarouselCallbacks,
    playerProvider: () -> Player?,
    modifier: Modifier = Modifier
) {
    // indexOfFirst returns -1 when no item has currentItemId or the list is empty, and maxOf turns
    // that into page 0.
    val initialPage = maxOf(state.list.indexOfFirst { it.id == state.currentItemId }, 0)
    // pageCount is a function reference, so the pager reads the list size again whenever it needs
    // it.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = state.list::size)

    // Keyed on pagerState, so a single collector runs per pager state and reports each change of
    // isScrollInProgress.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }
            .onEach { callbacks.onScrollingChanged(it) }
            .launchIn(this)
    }

    Column(
        modifier = modifier,
    ) {
        // weight(1f) gives the carousel all the height left in the Column.
        MediaCarousel(
            state, pagerState, callbacks, playerProvider,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun MediaCarousel(
    state: CarouselUIState,
    pagerState: PagerState,
    callbacks: CarouselCallbacks,
    playerProvider: () -> Player?,
    modifier: Modifier = Modifier
) {
    // Starts at 0 rather than initialPage and is only moved by the two effects below;
    // rememberSaveable keeps it across configuration changes such as the landscape switch
    // VideoContent requests.
    var currentPage by rememberSaveable { mutableIntStateOf(0) }

    // The callback gets the new page and the previous currentPage, so currentPage must be
    // overwritten only after the call.
    CurrentPageChangedEffect(
        pagerState = pagerState,
        currentPage = { currentPage },
        onPageChanged = { page ->
            callbacks.onPageChanged(page, currentPage)
            currentPage = page
        }
    )

    // After this effect scrolls the pager to the current item, it records that page as
    // currentPage.
    CurrentItemChangedEffect(
        state = state,
        pagerState = pagerState,
        currentPage = { currentPage },
        onPageChanged = { currentPage = it }
    )

    // More than one page is needed, since the teaser scrolls toward a neighbouring page.
    CarouselTeasingAnimation(
        shouldAnimate = { state.list.size > 1 && state.shouldShowTeasingAnimation },
        pagerState = pagerState,
        onAnimationEnd = callbacks::onCarouselTeaserAnimationSeen
    )

    // Each page is exactly one screen width wide.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        pageSize = PageSize.Fixed(LocalConfiguration.current.screenWidthDp.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { page ->
        when (val data = state.list[page]) {
            is PageUIState.VideoPageUIState -> VideoPage(
                page = data,
                playerProvider = if (page == currentPage) playerProvider else { { null } },
                playerListener = callbacks
            )

            else -> AudioOnlyContent(
                title = data.thumbnailUrl,
                modifier = Modifier.fillMaxSize(),
                isThumbnailClickable = state.isThumbnailClickable,
                onClick = callbacks::openEpisodeModal
            )
        }
    }
}

@Composable
private fun AudioOnlyContent(
    title: String?,
    modifier: Modifier = Modifier,
    isThumbnailClickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The thumbnail takes 60% of the available height.
        PlayerThumbnail(
            title,
            Modifier.fillMaxHeight(0.6f),
            onClick,
            isThumbnailClickable,
        )
    }
}

@Composable
private fun CarouselTeasingAnimation(
    shouldAnimate: () -> Boolean,
    pagerState: PagerState,
    onAnimationEnd: () -> Unit = {},
) {
    val configuration = LocalConfiguration.current

    // Keyed on Unit, so it runs once per entry into composition and does not rerun when
    // shouldAnimate's inputs change.
    LaunchedEffect(Unit) {
        if (shouldAnimate()) {
            // The distance is 30% of the screen width converted to pixels; for example, a 400 dp
            // screen gives the pixel size of 120 dp.
            val to = 0.3f * configuration.screenWidthDp.dpToPx()

            // animateScrollBy suspends until the move ends, so the scroll back starts only after
            // this one; each leg waits 1000 ms first.
            pagerState.animateScrollBy(
                to,
                tween(delayMillis = 1000, easing = LinearOutSlowInEasing)
            )
            pagerState.animateScrollBy(
                -to,
                tween(delayMillis = 1000, easing = FastOutLinearInEasing)
            )
            // Reached only if both scrolls complete; leaving composition cancels the coroutine,
            // and the callback is then not called.
            onAnimationEnd()
        }
    }
}

@Composable
private fun CurrentItemChangedEffect(
    state: CarouselUIState,
    pagerState: PagerState,
    currentPage: () -> Int,
    onPageChanged: (Int) -> Unit = {}
) {
    // A change of either key cancels any scroll in progress and restarts the effect with fresh
    // values.
    LaunchedEffect(state.currentItemId, state.list) {
        val newItemPageIndex = state.list.indexOfFirst { it.id == state.currentItemId }
        // When the item is not in the list, neither the pager nor currentPage changes.
        if (newItemPageIndex > -1) {
            // A move back to an earlier page jumps without animation, while a move to the same or
            // a later page animates.
            if (newItemPageIndex < currentPage())
                pagerState.scrollToPage(newItemPageIndex)
            else
                pagerState.animateScrollToPage(newItemPageIndex)

            // Runs after the scroll finishes, so currentPage reflects where the pager ended.
            onPageChanged(newItemPageIndex)
        }
    }
}

@Composable
private fun VideoPage(
    page: PageUIState.VideoPageUIState,
    playerProvider: () -> Player?,
    playerListener: PlayerListener
) {
    val isVideoAvailable by remember(page) { derivedStateOf { page.isVideoAvailable } }
    val isVideoTrackEnabled by remember(page) { derivedStateOf { page.isVideoTrackEnabled } }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Video is shown only when it is available and its track is enabled; otherwise the page
        // falls back to the thumbnail.
        if (isVideoTrackEnabled && isVideoAvailable) {
            VideoContent(
                player = playerProvider,
                onQualitySelected = playerListener::onQualitySelectorClicked,
                onFullscreenChanged = {
                    playerListener.onPlayMethodChanged(isPlaying = it, EventSource.BUTTON)
                },
                isQualitySelectorEnabled = page.isQualitySelectorEnabled,
                playerState = page.playerState,
                title = page.thumbnailUrl
            )
        } else {
            AudioOnlyContent(title = page.thumbnailUrl)
        }

        // The toggle appears whenever video is available, even with the track off, so the track
        // can be switched back on.
        if (isVideoAvailable) {
            ToggleVideoButton(
                isPlaying = isVideoTrackEnabled,
                modifier = Modifier
                    .padding(top = DimensLocal.current.size6x)
                    .heightIn(max = DimensLocal.current.size8x),
                onToggleClicked = playerListener::onToggleVideoTrack
            )
        }
    }

}

@Composable
private fun VideoContent(
    player: () -> Player?,
    onQualitySelected: (height: Double) -> Unit,
    onFullscreenChanged: (Boolean) -> Unit = {},
    isQualitySelectorEnabled: Boolean,
    playerState: PlayerState,
    title: String
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The provider is called during composition, so pages other than the current one get a null
    // player.
    VideoPlayer(
        player = player.invoke(),
        title = title,
        playerState = playerState,
        onFullscreenChanged = {
            onFullscreenChanged(true)
            context.findActivity()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        },
        onPlaybackSpeedChangeRequest = { onQualitySelected(configuration.screenHeightDp * 0.6) },
        isQualitySelectorEnabled = isQualitySelectorEnabled
    )
}
