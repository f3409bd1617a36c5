package app.media.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content2.VideoQuality
import app.player.state.PlayerState
import app.player.state3.FollowUIState
import app.player.state3.PlayerCallbacks
import app.player.state3.PlayerTitlesOptions
import app.player.state3.PlayerUIState
import app.seekbar.ui.SeekbarUiState
import media.carousel.ui.CarouselState
import media.carousel.ui.CarouselState.LandscapeState

// The landscape player's state and parts under the names MediaPlayerLandscape reads them by.

internal val PlayerUIState.carouselState: CarouselState get() = mediaContentState
internal val PlayerUIState.seekbarState: SeekbarUiState get() = seekbarUIState

internal val LandscapeState.reactionsEnabled: Boolean get() = areVideoReactionsEnabled
internal val LandscapeState.artwork: String get() = thumbnailUrl
internal val LandscapeState.videoQuality: VideoQuality get() = quality
internal val LandscapeState.qualitySelectionEnabled: Boolean get() = isQualitySelectorEnabled
internal val LandscapeState.titlesConfig: FollowUIState get() = followState

/** A thumb being dragged is the user's seek in progress. */
internal val SeekbarUiState.isDragging: Boolean get() = userSeek

/** The titles' options with the follow button shown or hidden. */
internal fun PlayerTitlesOptions.copy(showSubscribe: Boolean) = copy(showFollowButton = showSubscribe)

/** The quality menu, open while composed. */
@Composable
internal fun QualitySelector(
    modifier: Modifier,
    selectedQuality: VideoQuality,
    onDismiss: () -> Unit,
    onSelect: (VideoQuality) -> Unit,
) = LandscapeQualitySelectorMenu(modifier = modifier, quality = selectedQuality, onDismiss = onDismiss, onQualitySelected = onSelect)

/** The screen's letterboxing for side areas of [start] and [end] dp. */
@Composable
internal fun LetterBoxingLayout(start: Int, end: Int, content: @Composable (LetterBoxing) -> Unit) =
    LetterBoxingScope(presetPaddingStart = start, presetPaddingEnd = end, calculationFunc = content)

/** The 16:9 video area inside the letterboxing's side padding. */
internal val LetterBoxing.contentModifier: Modifier
    get() = Modifier.aspectRatio(1.77f).padding(start = startPadding, end = endPadding)

internal val MediaPlayerLandscapeComposables.backIcon get() = getBackIcon()
internal val MediaPlayerLandscapeComposables.optionsIcon get() = getOptionsIcon()

// The previews' sample state: the carousel's landscape state and the seek bar of the player's state.
internal val PlayerUIState.videoPlayer: CarouselState get() = mediaContentState
internal val CarouselState.uiState: LandscapeState get() = landscapeState
internal val PlayerUIState.playerCallbacks: SeekbarUiState get() = seekbarUIState

/** The landscape state loading (idle) or, when it was idle, ready. */
internal fun LandscapeState.copy(isLoading: Boolean) = copy(
    playerState = if (isLoading) PlayerState.Idle
    else if (playerState == PlayerState.Idle) PlayerState.PlayerStateReady else playerState
)

@Composable
internal fun drawReactionsMediaVideoPlayer(
    uiState: LandscapeState,
    playerCallbacks: SeekbarUiState,
    eventHandler: PlayerCallbacks,
    modifier: Modifier,
    showControls: Boolean,
) = ReactionsMediaVideoPlayerLandscape(
    landscapeState = uiState, seekbarUIState = playerCallbacks, playerCallbacks = eventHandler,
    modifier = modifier, controlsVisibleOnStart = showControls,
)

@Composable
internal fun drawMediaVideoPlayer(
    uiState: LandscapeState,
    playerCallbacks: SeekbarUiState,
    eventHandler: PlayerCallbacks,
    modifier: Modifier,
    showControls: Boolean,
) = MediaVideoPlayerLandscape(
    landscapeState = uiState, seekbarUIState = playerCallbacks, playerCallbacks = eventHandler,
    modifier = modifier, controlsVisibleOnStart = showControls,
)

/** The letterboxing's side padding, under the name the landscape layers take it by. */
typealias LetterBoxingPadding = LetterBoxing
