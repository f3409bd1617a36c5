/*
 * Renders a play/pause control whose look follows a PlayerState: Idle shows a circular progress
 * indicator, Buffering shows a pause icon and pause description, and every other state shows a
 * play icon and play description. The two composables share the same logic and differ only in the
 * drawables they load. In both, the caller's modifier gets a theme-derived size plus 2 dp padding,
 * and onClick is passed to both the IconButton and the Icon inside it.
 */
package app.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmerel.R
import app.player.state.PlayerState
import app.testing.PlayerElement
import testing.testIdTag
import theme.LocalAppColors
import theme.ThemeAccessor

/**
 * Variant that loads the scaled, filled play and pause drawables.
 */
@Composable
fun NewTogglePlaybackButton(
    state: PlayerState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Idle draws no button, so onClick cannot fire until the state leaves Idle; the spinner takes
    // the button's size and padding, so the layout does not shift.
    if (state == PlayerState.Idle) {
        CircularProgressIndicator(
            modifier = modifier.size(ThemeAccessor.colors.iconButtonSize()).padding(2.dp),
            color = LocalAppColors.current.iconTint(),
            strokeWidth = 2.dp,
        )
    } else {
        // The caller's modifier is applied here, while the inner Icon starts from a fresh
        // Modifier.
        IconButton(
            onClick = onClick,
            modifier = modifier.size(ThemeAccessor.colors.iconButtonSize()).padding(2.dp),
        ) {
            // The Icon has its own clickable with an unbounded ripple, and carries the test tag,
            // so tests find the icon itself; the remembered interaction source survives
            // recomposition.
            Icon(
                painter = when (state) {
                    // Only Buffering maps to pause; any other non-Idle state falls through to
                    // play.
                    PlayerState.Buffering -> painterResource(R.drawable.ic_pause_scaled_fill)
                    else -> painterResource(R.drawable.ic_play_scaled_fill)
                },
                contentDescription = when (state) {
                    PlayerState.Buffering -> stringResource(R.string.accessibilityPause)
                    else -> stringResource(R.string.accessibilityPlay)
                },
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                        onClick = onClick,
                    )
                    .testIdTag(PlayerElement.PLAYER_PLAY_PAUSE),
                tint = LocalAppColors.current.iconTint(),
            )
        }
    }
}

/**
 * Same behavior as NewTogglePlaybackButton, using the ic_player_pause and ic_player_play
 * drawables.
 */
@Composable
fun TogglePlaybackButton(
    state: PlayerState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    if (state == PlayerState.Idle) {
        CircularProgressIndicator(
            modifier = modifier.size(ThemeAccessor.colors.iconButtonSize()).padding(2.dp),
            color = LocalAppColors.current.iconTint(),
            strokeWidth = 2.dp,
        )
    } else {
        IconButton(
            onClick = onClick,
            modifier = modifier.size(ThemeAccessor.colors.iconButtonSize()).padding(2.dp),
        ) {
            Icon(
                painter = when (state) {
                    // As above, only Buffering selects pause, and the content description below
                    // follows the same split.
                    PlayerState.Buffering -> painterResource(R.drawable.ic_player_pause)
                    else -> painterResource(R.drawable.ic_player_play)
                },
                contentDescription = when (state) {
                    PlayerState.Buffering -> stringResource(R.string.accessibilityPause)
                    else -> stringResource(R.string.accessibilityPlay)
                },
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                        onClick = onClick,
                    )
                    .testIdTag(PlayerElement.PLAYER_PLAY_PAUSE),
                tint = LocalAppColors.current.iconTint(),
            )
        }
    }
}
