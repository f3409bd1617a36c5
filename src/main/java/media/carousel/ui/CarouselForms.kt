package media.carousel.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import app.player.state.PlayerState
import app.player.state3.CarouselCallbacks
import app.player.state3.PlayerListener
import app.player6.EventSource

// The carousel's parts under the names and argument forms the two carousel files call them by.

typealias CarouselUIState = CarouselState.CarouselUIState

/** A full-screen change reported from the carousel's video (the argument named as the old carousel passes it). */
internal fun PlayerListener.onPlayMethodChanged(isPlaying: Boolean, method: EventSource) =
    onPlayMethodChanged(swipeToNextEpisodeEnabled = isPlaying, method = method)

/** The page-change effect under the carousel's argument names. */
@Composable
internal fun CurrentPageChangedEffect(pagerState: PagerState, currentIndex: () -> Int, onPageSelected: (Int) -> Unit) =
    app.designsystem.effects.CurrentPageChangedEffect(pagerState, currentIndex, onPageSelected)

/** The video toggle: "hide video" while the video track is on. */
@Composable
internal fun ToggleVideoButton(isPlaying: Boolean, modifier: Modifier, onToggleClicked: () -> Unit) =
    app.designsystem.buttons.ToggleVideoButton(videoOff = isPlaying, modifier = modifier, onClick = onToggleClicked)

@Composable
internal fun ToggleVideoButton(isEnabled: Boolean, onVideoTrackToggled: () -> Unit, modifier: Modifier) =
    app.designsystem.buttons.ToggleVideoButton(videoOff = isEnabled, modifier = modifier, onClick = onVideoTrackToggled)

/** The video player as the old carousel calls it: its title is the thumbnail shown until the video draws. */
@Composable
internal fun VideoPlayer(
    player: Player?,
    title: String,
    playerState: PlayerState,
    onFullscreenChanged: () -> Unit,
    onPlaybackSpeedChangeRequest: () -> Unit,
    isQualitySelectorEnabled: Boolean,
) = app.player.ui.VideoPlayer(
    player = player, imageUrl = title, playerState = playerState, onFullscreenClick = onFullscreenChanged,
    onQualityClick = onPlaybackSpeedChangeRequest, showQualitySelector = isQualitySelectorEnabled,
)

/** The video player as the new carousel calls it: [isFullscreen] carries the page's quality-selector flag. */
@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    player: Player?,
    thumbnailUrl: String,
    playerState: PlayerState,
    onFullscreenRequest: () -> Unit,
    onHeightRequest: () -> Unit,
    isFullscreen: Boolean,
) = app.player.ui.VideoPlayer(
    modifier = modifier, player = player, imageUrl = thumbnailUrl, playerState = playerState,
    onFullscreenClick = onFullscreenRequest, onQualityClick = onHeightRequest, showQualitySelector = isFullscreen,
)

/** The carousels as the player's media content calls them: its player provider hands out the video player. */
@Composable
fun mediaCarouselContent(
    state: CarouselUIState,
    playerCallbacks: CarouselCallbacks,
    playerProvider: () -> Any?,
    modifier: Modifier = Modifier,
) = MediaCarouselContent(state = state, callbacks = playerCallbacks, playerProvider = { playerProvider() as? Player }, modifier = modifier)

@Composable
fun NewMediaCarouselContent(
    state: CarouselUIState,
    playerCallbacks: CarouselCallbacks,
    playerProvider: () -> Any?,
    modifier: Modifier = Modifier,
) = NewMediaCarouselContent(state = state, callbacks = playerCallbacks, playerProvider = { playerProvider() as? Player }, modifier = modifier)
