/*
 * Lays out the player's top bar: a minimize button, a title, actions for sharing and options, and
 * an optional timer drawn over the bar's centre. Every user action is forwarded to
 * PlayerToolbarCallbacks. The share button measures its own position so that the share tooltip can
 * anchor to it.
 */
package app.player.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import app.player.ui.PopupOffsets
import app.testing.PlayerElement
import app.testing.testIdTag
import app.theme2.AppColorsLocal
import app.theme2.ThemeAccessor

/**
 * Composable for the Player Toolbar.
 *
 * This function defines the layout of the player toolbar, including the minimize button,
 * title, timer display, share button, and options menu. It delegates the logic for the timer
 * and options menu to their respective composables.
 */
@Composable
fun PlayerToolbar(
    state: ToolbarUIState,
    callbacks: PlayerToolbarCallbacks,
    modifier: Modifier = Modifier,
) {
    // The bar is transparent so that whatever sits behind the player shows through. Elevation
    // still comes from the theme spacing.
    val toolbarBackgroundColor = Color.Transparent

    val toolbarContentColor = AppColorsLocal.current.toolbarContent
    val spaces = ThemeAccessor.spaces

    // The Box stacks the timer over the TopAppBar, so the timer does not take up a slot in the
    // title or actions row.
    Box(modifier = modifier) {
        TopAppBar(
            title = PlayerToolbarComposables.Title,
            navigationIcon = {
                ToolbarNavigationButton(
                    onClick = callbacks::closePlayer
                )
            },
            actions = {
                ToolbarActions(
                    state = state,
                    callbacks = callbacks,
                    showShareEpisodeTooltip = state.showShareEpisodeTooltip
                )
            },
            backgroundColor = toolbarBackgroundColor,
            contentColor = toolbarContentColor,
            elevation = spaces.elevation,
        )

        // Overlay Timer component
        if (state.isTimerVisible) {
            // The timer is composed only while state.isTimerVisible is true. When its duration
            // elapses, it opens the subscription modal through the callbacks.
            Timer(
                duration = state.timerDuration,
                onTimerElapsed = callbacks::openSubscriptionModal,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

/**
 * The navigation slot holds a single icon button tagged for UI tests; its onClick defaults to
 * doing nothing.
 */
@Composable
private fun ToolbarNavigationButton(onClick: () -> Unit = {}) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.testIdTag(PlayerElement.PLAYER_TOP_MINIMIZE_ARROW),
        content = PlayerToolbarComposables.NavigationIcon
    )
}

/**
 * Composable for the toolbar actions (share tooltip, share, and options).
 */

@Composable
private fun ToolbarActions(
    state: ToolbarUIState,
    callbacks: PlayerToolbarCallbacks,
    showShareEpisodeTooltip: Boolean = false,
) {
    // This value starts at IntOffset.Zero, so the first frame anchors the tooltip at zero. After
    // layout, onGloballyPositioned writes the real offset into this state, which triggers
    // recomposition with the correct anchor.
    var shareButtonOffset by remember { mutableStateOf(IntOffset.Zero) }

    // "Share episode" tooltip
    val shouldShowTooltip = remember(showShareEpisodeTooltip) { mutableStateOf(showShareEpisodeTooltip) }
    // The tooltip flag is remembered with showShareEpisodeTooltip as its key, so the local copy is
    // reset only when the incoming flag changes. When the tooltip is dismissed it writes false
    // here without touching ToolbarUIState. The popup then leaves composition and stays hidden
    // until the flag changes again.
    if (shouldShowTooltip.value) {
        ShareEpisodeTooltip(
            isVisible = shouldShowTooltip,
            anchorOffset = shareButtonOffset,
        )
    }

    // Share button
    IconButton(
        onClick = callbacks::openShareModal,
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                shareButtonOffset =
                    PopupOffsets.calculateOffset(layoutCoordinates, layoutCoordinates.size)
            }
            .testIdTag(PlayerElement.PLAYER_TOP_SHARE),
        content = PlayerToolbarComposables.ShareIcon
    )

    // Options button + menu
    PlayerOptionsMenu(
        state = state,
        callbacks = callbacks,
    )
}
