/*
 * Renders a horizontally paged media carousel in which video pages host a player and all other
 * pages show a thumbnail. NewMediaCarouselContent builds the PagerState, starting on the item
 * whose id matches currentItemId, and forwards scroll start/stop to the callbacks. MediaCarousel
 * holds a saveable current index that is kept in step from two directions: page selection reports
 * to callbacks and then updates it, while changes to currentItemId or the list move the pager and
 * update it directly. A one-shot teasing animation nudges the pager when more than one item
 * exists, and only the page at the current index receives the real player provider.
 */
package media.carousel.ui

import android.content.pm.ActivityInfo
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Centres the thumbnail with horizontal and top padding; it reacts to clicks only when
 * isThumbnailClickable is true, and the default click handler does nothing.
 */
@Composable
private fun AudioOnlyContent(
    thumbnailUrl: String,
    modifier: Modifier = Modifier,
    isThumbnailClickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlayerThumbnail(
            thumbnailUrl = thumbnailUrl,
            modifier =
                Modifier
                    .padding(horizontal = DimensLocal.current.size8x)
                    .padding(top = DimensLocal.current.size4x),
            onClick = onClick,
            isThumbnailClickable = isThumbnailClickable
        )
    }
}

/**
 * The effect is keyed on Unit, so it runs once per entry into composition, and shouldAnimate is
 * checked only at that moment. The pager moves forward by 30% of the screen width in pixels and
 * then back by the same amount, so a 400 dp wide screen moves by the pixel equivalent of 120 dp.
 * Each leg waits 1000 ms before starting. onAnimationEnd runs only after both legs finish, so an
 * early return or a cancelled effect never reports the teaser as seen.
 */
@Composable
private fun CarouselTeasingAnimation(
    shouldAnimate: () -> Boolean,
    pagerState: PagerState,
    onAnimationEnd: () -> Unit = {}
) {
    val configuration = LocalConfiguration.current

    LaunchedEffect(Unit) {
        if (!shouldAnimate()) return@LaunchedEffect
        val distance = dpToPx(configuration.screenWidthDp) * 0.30f

        pagerState.animateScrollBy(
            value = distance,
            animationSpec = tween(delayMillis = 1000, easing = FastOutSlowInEasing)
        )

        pagerState.animateScrollBy(
            value = -distance,
            animationSpec = tween(delayMillis = 1000, easing = LinearOutSlowInEasing)
        )

        onAnimationEnd()
    }
}

/**
 * Restarts whenever currentItemId or the list changes, and does nothing if the id is not in the
 * list. Moving backward jumps instantly and moving forward animates: from index 3 to 1 it jumps,
 * and from 1 to 3 it animates. The new index is written through onIndexChanged, not through
 * MediaCarousel's onPageSelected.
 */
@Composable
private fun CurrentItemChangedEffect(
    uiState: CarouselState.CarouselUIState,
    pagerState: PagerState,
    currentIndex: () -> Int,
    onIndexChanged: (Int) -> Unit = {}
) {
    LaunchedEffect(uiState.currentItemId, uiState.list) {
        val newIndex = uiState.list.indexOfFirst { it.id == uiState.currentItemId }
        if (newIndex > -1) {
            if (newIndex < currentIndex()) {
                pagerState.scrollToPage(newIndex)
            } else {
                pagerState.animateScrollToPage(newIndex)
            }
            onIndexChanged(newIndex)
        }
    }
}

@Composable
private fun MediaCarousel(
    state: CarouselState.CarouselUIState,
    pagerState: PagerState,
    callbacks: CarouselCallbacks,
    playerProvider: () -> Player?,
    modifier: Modifier = Modifier
) {
    // Saved with rememberSaveable so it survives recreation. The currentIndexState lambda reads
    // the latest value each time it is called instead of a captured copy.
    var currentIndex by rememberSaveable { mutableIntStateOf(0) }
    val currentIndexState = { currentIndex }
    // The callback receives the new page and the previous index, so currentIndex must be
    // overwritten only after the call.
    val onPageSelected = { page: Int ->
        callbacks.onCarouselIndexChanged(page, currentIndex)
        currentIndex = page
    }

    CurrentPageChangedEffect(
        pagerState = pagerState,
        currentIndex = currentIndexState,
        onPageSelected = onPageSelected
    )

    CurrentItemChangedEffect(
        uiState = state,
        pagerState = pagerState,
        currentIndex = currentIndexState,
        onIndexChanged = { newIndex -> currentIndex = newIndex }
    )

    // The teaser needs at least two items, since a single page has nothing to reveal.
    CarouselTeasingAnimation(
        shouldAnimate = {
            state.list.size > 1 && state.shouldShowTeasingAnimation
        },
        pagerState = pagerState,
        onAnimationEnd = callbacks::onCarouselTeaserAnimationSeen
    )

    val configuration = LocalConfiguration.current
    // Each page is fixed to the full screen width with no spacing, regardless of how wide the
    // modifier makes the pager.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        pageSize = PageSize.Fixed(configuration.screenWidthDp.dp),
        pageSpacing = 0.dp,
        verticalAlignment = Alignment.CenterVertically
    ) { index ->
        when (val item = state.list[index]) {
            is PageUIState.VideoPageUIState ->
                VideoPage(
                    videoPage = item,
                    // Only the current page receives the player
                    playerProvider = if (index == currentIndex) playerProvider else { -> null },
                    listener = callbacks
                )
            else ->
                AudioOnlyContent(
                    thumbnailUrl = item.thumbnailUrl,
                    modifier = Modifier.fillMaxSize(),
                    isThumbnailClickable = state.isThumbnailClickable,
                    onClick = callbacks::openEpisodeModal
                )
        }
    }
}

@Composable
fun NewMediaCarouselContent(
    state: CarouselState.CarouselUIState,
    callbacks: CarouselCallbacks,
    playerProvider: () -> Player?,
    modifier: Modifier = Modifier
) {
    // A missing currentItemId gives -1, which is coerced to page 0. An id found at position 2
    // starts the pager on page 2.
    val items = state.list
    val initialPage =
        items.indexOfFirst { it.id == state.currentItemId }.coerceAtLeast(0)

    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { items.size })

    // snapshotFlow emits only when the flag changes, so each scroll start and stop is reported
    // once. Collection is cancelled when the effect leaves composition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }
            .onEach { callbacks.onScrollingChanged(it) }
            .launchIn(this)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the carousel all the height left in the Column.
        MediaCarousel(
            state = state,
            pagerState = pagerState,
            callbacks = callbacks,
            playerProvider = playerProvider,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * A fullscreen request first reports true and then forces sensor landscape on the hosting
 * activity, if one is found. A height request reports 60% of the screen height in dp, so an 800 dp
 * tall screen gives 480.0.
 */
@Composable
private fun VideoContent(
    playerProvider: () -> Player?,
    onHeightChanged: (Double) -> Unit,
    onFullscreenChanged: (Boolean) -> Unit,
    isFullscreen: Boolean,
    playerState: PlayerState,
    thumbnailUrl: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    VideoPlayer(
        modifier = modifier,
        player = playerProvider(),
        thumbnailUrl = thumbnailUrl,
        playerState = playerState,
        onFullscreenRequest = {
            onFullscreenChanged(true)
            context.findActivity()?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        },
        onHeightRequest = { onHeightChanged(configuration.screenHeightDp * 0.6) },
        isFullscreen = isFullscreen
    )
}

/**
 * The player is shown only when video is both available and enabled, otherwise the thumbnail is
 * shown. The toggle appears whenever video is available, and its state reflects whether the track
 * is enabled. Using weight with fill = false lets the content shrink below the leftover height,
 * which leaves room for the toggle. Both derived states are rebuilt whenever a different videoPage
 * arrives.
 */
@Composable
private fun VideoPage(
    videoPage: PageUIState.VideoPageUIState,
    playerProvider: () -> Player?,
    listener: PlayerListener
) {
    val isToggleVisible = remember(videoPage) { derivedStateOf { videoPage.isVideoAvailable } }
    val isVideoTrackEnabled =
        remember(videoPage) {
            derivedStateOf { videoPage.isVideoTrackEnabled }
        }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isVideoTrackEnabled.value && isToggleVisible.value) {
            VideoContent(
                playerProvider = playerProvider,
                onHeightChanged = listener::onQualitySelectorClicked,
                onFullscreenChanged = { listener.onPlayMethodChanged(it, EventSource.BUTTON) },
                isFullscreen = videoPage.isQualitySelectorEnabled,
                playerState = videoPage.playerState,
                thumbnailUrl = videoPage.thumbnailUrl,
                modifier = Modifier.weight(1f, fill = false)
            )
        } else {
            AudioOnlyContent(
                thumbnailUrl = videoPage.thumbnailUrl,
                modifier = Modifier.weight(1f, fill = false)
            )
        }

        if (isToggleVisible.value) {
            ToggleVideoButton(
                isEnabled = isVideoTrackEnabled.value,
                onVideoTrackToggled = listener::onToggleVideoTrack,
                modifier = Modifier.padding(top = DimensLocal.current.size2x).heightIn(max = DimensLocal.current.size8x)
            )
        }
    }
}

/**
 * Four pages: a video page with its track disabled (thumbnail plus toggle), two audio pages, and a
 * video page with its track enabled (player plus toggle).
 */
private val previewState =
    CarouselState.CarouselUIState.default.copy(
        list =
            persistentListOf(
                PageUIState.VideoPageUIState.default.copy(
                    isVideoAvailable = true,
                    isQualitySelectorEnabled = true,
                    isVideoTrackEnabled = false
                ),
                PageUIState.AudioPageUIState.default,
                PageUIState.AudioPageUIState.default,
                PageUIState.VideoPageUIState.default.copy(
                    isVideoAvailable = true,
                    isQualitySelectorEnabled = true,
                    isVideoTrackEnabled = true
                )
            ),
        title = "Title",
        subtitle = "Subtitle subtitle"
    )
