/*
 * Draws the landscape video player in one of two layouts, chosen by whether the landscape state
 * has reactions enabled. The plain layout keeps its own tap-to-toggle controls, a fading
 * full-screen overlay and a top-end quality menu. The reactions layout hands that visibility state
 * to VideoPlayerScaffold, which fills its slots with the letterboxed video, the centred controls,
 * the start side's back and quality buttons, and an always-shown reactions bar at the end side.
 * Both layouts share ControlsOverlayEffect, whose countdown restarts whenever visibility or its
 * hold flag changes. The internal wrappers at the end expose the side controls and centred overlay
 * under other names.
 */
package app.media.ui

import android.content.pm.ActivityInfo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import app.util.findActivity
import app.content2.VideoQuality
import app.player.state.PlayerState
import app.player.state3.PlayerCallbacks
import app.player.state3.PlayerTitles
import app.player.state3.PlayerTitlesOptions
import app.player.state3.PlayerUIState
import app.player.state3.from
import app.player.state3.items
import app.player.state3.reactions
import app.player.ui.FullScreenActions
import app.player.ui.LoadingOverlay
import app.player.ui.VideoPlayer
import app.player.ui.VideoPlayerLandscapeMainActionBar
import app.seekbar.ui.CompactSeekbar
import app.seekbar.ui.Seekbar
import app.seekbar.ui.SeekbarUiState
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.DimensLocal
import community.reactions.ui.AnimatedReactionsLayout
import community.reactions.ui.VerticalReactionsBar
import community.reactions.ui.rememberReactionsAnimationState
import kotlinx.coroutines.delay
import listener.PlayerReactionsState
import media.carousel.ui.CarouselState.LandscapeState
import reactions.ReactionSource

/**
 * Picks the layout once per composition from the current state; flipping reactionsEnabled swaps
 * the whole subtree, so state remembered inside the old layout is dropped.
 */
@Composable
fun MediaPlayerLandscape(
    playerProvider: () -> Player? = { null },
    playerStateProvider: () -> PlayerUIState,
    playerCallbacks: PlayerCallbacks,
) {
    // Both values come from separate calls to the same provider, so each recomposition rereads
    // them.
    val landscapeState = playerStateProvider().carouselState.landscapeState
    val seekbarUiState = playerStateProvider().seekbarState

    if (landscapeState.reactionsEnabled) {
        // 70 / 100f evaluates to 0.7f; the two pixel offsets are passed through unchanged.
        val reactionsAnimationState = rememberReactionsAnimationState(
            startOffsetPercent = 70 / 100f,
            startToIconsOffsetPx = -250f,
            stayAtBottomOffsetPx = -125f,
        )

        AnimatedReactionsLayout(
            animationState = reactionsAnimationState,
            content = {
                ReactionsMediaVideoPlayerLandscape(
                    playerProvider = playerProvider,
                    landscapeState = landscapeState,
                    seekbarUIState = seekbarUiState,
                    playerCallbacks = playerCallbacks,
                    modifier = Modifier.fillMaxSize(),
                )
            },
        )
    } else {
        MediaVideoPlayerLandscape(
            playerProvider = playerProvider,
            landscapeState = landscapeState,
            seekbarUIState = seekbarUiState,
            playerCallbacks = playerCallbacks,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Holds controls visibility and quality menu state locally and draws everything in one Box, with
 * later children drawn over earlier ones.
 */
@Composable
fun MediaVideoPlayerLandscape(
    playerProvider: () -> Player? = { null },
    landscapeState: LandscapeState,
    seekbarUIState: SeekbarUiState,
    playerCallbacks: PlayerCallbacks,
    modifier: Modifier,
    controlsVisibleOnStart: Boolean = false,
) {
    // rememberSaveable keeps visibility across configuration changes such as rotation, while the
    // menu flag below uses remember and resets to closed.
    var controlsVisible by rememberSaveable { mutableStateOf(controlsVisibleOnStart) }
    var startMenuOpen by remember { mutableStateOf(false) }

    // Here only seekbar dragging holds the auto-hide countdown; this startMenuOpen flag is not
    // passed in.
    ControlsOverlayEffect(
        controlsVisible = controlsVisible,
        startMenuOpen = seekbarUIState.isDragging,
        onToggle = { controlsVisible = !controlsVisible },
    )

    // The caller's modifier is chained last with then, after the full width, black background and
    // tap handler.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Black)
            .pointerInput(Unit) {
                // Keyed on Unit, the gesture detector is not restarted on recomposition; it writes
                // the delegated state, so each tap flips the latest value.
                detectTapGestures(onTap = { controlsVisible = !controlsVisible })
            }
            .testIdTag(PlayerElement.PLAYER_VIDEO)
            .then(modifier),
    ) {
        VideoPlayer(
            landscapeState.playerState,
            playerProvider(),
            landscapeState.artwork,
            Modifier.fillMaxSize(),
        )

        // When the player is Idle and controls are hidden, the loading overlay takes the controls'
        // place; showing the controls replaces it with the overlay even while Idle.
        if (landscapeState.playerState == PlayerState.Idle && !controlsVisible) {
            LoadingOverlay(Modifier.fillMaxSize())
        } else {
            AnimatedVisibility(
                visible = controlsVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The overlay only asks for the menu; opening it sets the flag kept in this
                // function.
                FullScreenControlsOverlay(
                    landscapeState = landscapeState,
                    seekbarUiState = seekbarUIState,
                    playerCallbacks = playerCallbacks,
                    onQualityClick = { startMenuOpen = true },
                    onOrientation = { playerCallbacks.setFullScreen(it) },
                )
            }
        }

        // Drawn after the overlay so it sits on top, and shown whether or not the controls are
        // visible; fillMaxSize then wrapContentSize(TopEnd) pins it to the top-end corner.
        if (startMenuOpen) {
            QualitySelector(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentSize(Alignment.TopEnd)
                    .padding(end = DimensLocal.current.size2x),
                selectedQuality = landscapeState.videoQuality,
                onDismiss = { startMenuOpen = false },
                onSelect = {
                    playerCallbacks.selectVideoQuality(it)
                    startMenuOpen = false
                },
            )
        }
    }
}

/**
 * Delegates visibility, tapping and auto-hide to VideoPlayerScaffold and supplies only slot
 * content; every slot shares the letterBoxing content modifier or aligns itself in the scaffold's
 * Box.
 */
@Composable
fun ReactionsMediaVideoPlayerLandscape(
    playerProvider: () -> Player? = { null },
    landscapeState: LandscapeState,
    seekbarUIState: SeekbarUiState,
    playerCallbacks: PlayerCallbacks,
    modifier: Modifier,
    controlsVisibleOnStart: Boolean = false,
) {
    // Read here so the back action can reach the activity through findActivity when it runs later.
    val context = LocalContext.current

    // Side areas of 48 and 64 leave room for the start and end controls next to the video.
    LetterBoxingLayout(48, 64) { letterBoxing ->
        VideoPlayerScaffold(
            controlsVisibleOnStart = controlsVisibleOnStart,
            landscapeState = landscapeState,
            seekbarUiState = seekbarUIState,
            playerModifier = modifier,
            videoSurface = {
                VideoPlayer(
                    landscapeState.playerState,
                    playerProvider(),
                    landscapeState.artwork,
                    letterBoxing.contentModifier,
                )
            },
            overlayContent = {
                VideoControlsOverlay(
                    boxScope = this,
                    modifier = letterBoxing.contentModifier,
                    landscapeState = landscapeState,
                    playerCallbacks = playerCallbacks,
                    seekbarUiState = seekbarUIState,
                )
            },
            overlayStartContent = { onMenuOpen ->
                StartSideControls(
                    videoQuality = landscapeState.videoQuality,
                    modifier = Modifier.fillMaxSize(),
                    onBack = {
                        playerCallbacks.setFullScreen(false)
                        findActivity(context)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    },
                    onQualityChange = playerCallbacks::selectVideoQuality,
                    onMenuOpen = onMenuOpen,
                )
            },
            overlayBottomContent = {
                EndSideControls(
                    reactionsState = landscapeState.reactionsState,
                    playerCallbacks = playerCallbacks,
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            },
        )
    }
}

/**
 * Draws the vertical reactions bar; it receives its alignment from the caller, and in the scaffold
 * it is composed outside the fading overlay, so it stays on screen when controls hide.
 */
@Composable
private fun EndSideControls(
    reactionsState: PlayerReactionsState,
    playerCallbacks: PlayerCallbacks,
    modifier: Modifier,
) {
    // 64.dp matches the 64 given as the end side area to LetterBoxingLayout.
    val reactionsModifier = modifier.width(64.dp)
    val videoReactions = reactionsState.summaryState.reactions.items
    VerticalReactionsBar(
        reactionsModifier = reactionsModifier,
        videoReactions = videoReactions,
        isExpanded = reactionsState.videoReactionsExpanded,
        onToggleExpanded = playerCallbacks::onToggleVideoReactions,
        onReact = { playerCallbacks.sendReaction(it, ReactionSource.VIDEO_PLAYER) },
    )
}

/**
 * Owns its quality menu flag and reports each change through onMenuOpen so a parent can hold its
 * auto-hide countdown while the menu is open.
 */
@Composable
private fun StartSideControls(
    videoQuality: VideoQuality,
    modifier: Modifier,
    onBack: () -> Unit,
    onQualityChange: (VideoQuality) -> Unit,
    onMenuOpen: (Boolean) -> Unit = {},
) {
    var startMenuOpen by remember { mutableStateOf(false) }
    // Runs again on every change of the flag, including the first composition, where it reports
    // false.
    LaunchedEffect(startMenuOpen) { onMenuOpen(startMenuOpen) }
    val dimens = DimensLocal.current

    // Bottom padding keeps the options button off the bottom edge of the start side area.
    Box(
        modifier = modifier.padding(bottom = dimens.size3x),
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopStart),
            content = MediaPlayerLandscapeComposables.backIcon,
        )

        IconButton(
            onClick = { startMenuOpen = true },
            modifier = Modifier.align(Alignment.BottomStart),
            content = MediaPlayerLandscapeComposables.optionsIcon,
        )
    }

    // Emitted after the Box rather than inside it, so it is placed in the caller's layout;
    // fillMaxSize then wrapContentSize(BottomStart) puts it near the bottom-start corner, offset
    // by the padding.
    if (startMenuOpen) {
        QualitySelector(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.BottomStart)
                .padding(start = dimens.size4x, bottom = dimens.size2x),
            selectedQuality = videoQuality,
            onDismiss = { startMenuOpen = false },
            onSelect = {
                onQualityChange(it)
                startMenuOpen = false
            },
        )
    }
}

/**
 * Unlike the plain overlay's titles, this forces showSubscribe to true over whatever the titles
 * config gives.
 */
@Composable
private fun Titles(landscapeState: LandscapeState, playerCallbacks: PlayerCallbacks, modifier: Modifier) {
    PlayerTitles(
        title = landscapeState.title,
        subtitle = landscapeState.subtitle,
        modifier = modifier.fillMaxWidth(),
        options = PlayerTitlesOptions.from(landscapeState.titlesConfig).copy(showSubscribe = true),
        onFollowClick = playerCallbacks::togglePodcastFollow,
    )
}

/**
 * Takes the parent's BoxScope as a parameter so it can centre itself in that Box from a function
 * without a BoxScope receiver.
 */
@Composable
private fun VideoControlsOverlay(
    boxScope: BoxScope,
    modifier: Modifier,
    landscapeState: LandscapeState,
    playerCallbacks: PlayerCallbacks,
    seekbarUiState: SeekbarUiState,
) {
    val dimens = DimensLocal.current

    Box(
        modifier = with(boxScope) { modifier.align(Alignment.Center) },
    ) {
        // controlsVisible is passed as true; in the scaffold this overlay is only composed inside
        // the fading visibility block.
        VideoPlayerLandscapeMainActionBar(
            playerState = landscapeState.playerState,
            playerModifier = Modifier.align(Alignment.Center),
            controlsVisible = true,
            onBackward = playerCallbacks::skipBack,
            onTogglePlayPause = playerCallbacks::togglePlayback,
            onForward = playerCallbacks::skipForward,
        )

        Titles(
            landscapeState = landscapeState,
            playerCallbacks = playerCallbacks,
            modifier = Modifier.padding(horizontal = dimens.size6x),
        )

        // Chained padding adds the horizontal inset, then the bottom inset, before bottom-centre
        // alignment.
        Seekbar(
            seekbarUiState = seekbarUiState,
            playerCallbacks = playerCallbacks,
            modifier = Modifier
                .padding(horizontal = dimens.size6x)
                .padding(bottom = dimens.size3x)
                .align(Alignment.BottomCenter),
        )
    }
}

// Hides the controls three seconds after they were shown, unless the seekbar is being dragged.
@Composable
private fun ControlsOverlayEffect(controlsVisible: Boolean, startMenuOpen: Boolean, onToggle: () -> Unit) {
    // Keying on both values cancels a running delay whenever either changes. Example: controls
    // shown at 0 s, drag starts at 2 s (cancelled), drag ends at 5 s, so the controls hide at 8 s.
    LaunchedEffect(controlsVisible, startMenuOpen) {
        if (controlsVisible && !startMenuOpen) {
            delay(3000)
            // Only reached while controls are visible, so the toggle always hides them.
            onToggle()
        }
    }
}

/**
 * Full-screen overlay for the plain layout: scrim over the whole area, centred playback buttons,
 * titles at the top, and actions above a compact seekbar at the bottom.
 */
@Composable
private fun FullScreenControlsOverlay(
    landscapeState: LandscapeState,
    seekbarUiState: SeekbarUiState,
    playerCallbacks: PlayerCallbacks,
    onQualityClick: () -> Unit = {},
    onOrientation: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColorsLocal.current.overlayScrim)
            .padding(DimensLocal.current.size4x),
    ) {
        VideoPlayerLandscapeMainActionBar(
            playerState = landscapeState.playerState,
            playerModifier = Modifier.align(Alignment.Center),
            onBackward = playerCallbacks::skipBack,
            onTogglePlayPause = playerCallbacks::togglePlayback,
            onForward = playerCallbacks::skipForward,
        )

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.End,
        ) {
            // Reports leaving full screen, then forces portrait on the activity if one is found;
            // the lambda is built once here and reused as the close action.
            val closeFullScreen = {
                onOrientation(false)
                findActivity(context)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // The quality button enabled state comes from qualitySelectionEnabled, while the menu
            // itself is owned by the caller.
            FullScreenActions(
                onClose = closeFullScreen,
                onQualityClick = onQualityClick,
                qualityEnabled = landscapeState.qualitySelectionEnabled,
            )

            CompactSeekbar(
                seekbarUiState = seekbarUiState,
                playerCallbacks = playerCallbacks,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Uses the titles config unchanged, unlike Titles, which forces the subscribe option.
        PlayerTitles(
            title = landscapeState.title,
            subtitle = landscapeState.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            options = PlayerTitlesOptions.from(landscapeState.titlesConfig),
            onFollowClick = { playerCallbacks.togglePodcastFollow() },
        )
    }
}

/**
 * Shared frame for the reactions layout: owns controls visibility and the start menu flag, draws
 * the video slot, then either the loading overlay or a fading scrim with the start and centre
 * slots, and finally the end slot.
 */
@Composable
private fun VideoPlayerScaffold(
    controlsVisibleOnStart: Boolean,
    landscapeState: LandscapeState,
    seekbarUiState: SeekbarUiState,
    playerModifier: Modifier,
    videoSurface: @Composable BoxScope.() -> Unit,
    overlayContent: @Composable BoxScope.() -> Unit,
    overlayStartContent: @Composable BoxScope.(onMenuOpen: (Boolean) -> Unit) -> Unit,
    overlayBottomContent: @Composable BoxScope.() -> Unit,
) {
    // Saved across configuration changes like the plain layout's visibility; the menu flag is not.
    var controlsVisible by rememberSaveable { mutableStateOf(controlsVisibleOnStart) }
    var startMenuOpen by remember { mutableStateOf(false) }

    // The start side's quality menu goes with these controls, so the countdown is held while it is
    // open as well as by seekbar dragging.
    ControlsOverlayEffect(
        controlsVisible = controlsVisible,
        startMenuOpen = seekbarUiState.isDragging || startMenuOpen,
        onToggle = { controlsVisible = !controlsVisible },
    )

    // The caller's modifier comes first here, so its size and placement apply before the black
    // background and tap area.
    Box(
        modifier = playerModifier
            .background(Color.Black)
            .pointerInput(Unit) {
                detectTapGestures(onTap = { controlsVisible = !controlsVisible })
            }
            .testIdTag(PlayerElement.PLAYER_VIDEO),
    ) {
        videoSurface()

        // Same rule as the plain layout: Idle with hidden controls shows the loading overlay
        // instead of the controls.
        if (landscapeState.playerState == PlayerState.Idle && !controlsVisible) {
            LoadingOverlay(Modifier.fillMaxSize())
        } else {
            AnimatedVisibility(
                visible = controlsVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColorsLocal.current.overlayScrim),
                ) {
                    // The slot gets a setter for this scaffold's menu flag, which feeds the
                    // countdown hold above.
                    overlayStartContent { startMenuOpen = it }
                    overlayContent()
                }
            }
        }

        // Composed outside the visibility block and after it, so it is drawn on top and stays
        // visible when controls fade out.
        overlayBottomContent()
    }
}

// The landscape player's side controls and centred overlay under the names its layer classes
// (LandscapeOverlayLayer, LandscapeQualityMenuLayer, LandscapeVideoAreaLayer) call them by.

@Composable
internal fun showEndSideControls(state: PlayerReactionsState, callbacks: PlayerCallbacks, modifier: Modifier) =
    EndSideControls(reactionsState = state, playerCallbacks = callbacks, modifier = modifier)

/**
 * onMenuOpen is left at its default, so callers of this wrapper are not told when the quality menu
 * opens.
 */
@Composable
internal fun showStartSideControls(
    state: VideoQuality,
    modifier: Modifier,
    onExitFullscreen: () -> Unit,
    onQualitySelected: (VideoQuality) -> Unit,
) = StartSideControls(videoQuality = state, modifier = modifier, onBack = onExitFullscreen, onQualityChange = onQualitySelected)

/**
 * The receiver BoxScope is passed on as this so the overlay can centre itself in the caller's Box.
 */
@Composable
internal fun BoxScope.showVideoControlsOverlay(
    modifier: Modifier,
    landscapeState: LandscapeState,
    callbacks: PlayerCallbacks,
    seekbar: SeekbarUiState,
) = VideoControlsOverlay(this, modifier, landscapeState, callbacks, seekbar)
