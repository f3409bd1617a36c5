/*
 * Draws a circular play button whose fill, border, progress ring and centre icon follow a
 * CirclePlayButtonUIState. CirclePlayButton lays out the clipped, bordered circle and an optional
 * progress ring. It then hands the centre to PlayButtonIcon, which shows an animation, a spinner
 * or a static icon chosen by iconResFor. The coloured fill and the accent icon tint appear only
 * while isReady holds; otherwise the icon takes the given color.
 */
package app.designsystem.circleplay

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppColorsLocal
import app.progress.progress
import app.player.state.PlayerState
import com.pelmerel.R
import com.pelmerel.app.designsystem.components.AnimatedIcon

@Composable
fun CirclePlayButton(
    state: CirclePlayButtonUIState,
    modifier: Modifier = Modifier,
    color: Color = AppColorsLocal.current.background(),
    onClick: () -> Unit = {},
) {
    // isReady holds only for a READY button with zero progress while the player is loading. It is
    // keyed on state, so a new state object rebuilds it. Example: READY with progress 0 and
    // Loading gives the filled background and accent icon. The same state with progress 5000 gives
    // no fill and an icon tinted with color.
    val isReady = remember(state) {
        derivedStateOf {
            state.buttonState == PlaybackState.READY &&
                state.progress == 0L &&
                state.playerState == PlayerState.PlayerStateLoading
        }
    }
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(CircleShape)
            .border(1.dp, AppColorsLocal.current.border().copy(alpha = 0.3f), CircleShape)
            .background(if (isReady.value) color else Color.Unspecified)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The ring is drawn only for READY and fills the whole button behind the icon; other
        // button states show no ring.
        if (state.buttonState == PlaybackState.READY) {
            CircularProgressIndicator(
                progress = state.progress(),
                modifier = Modifier.fillMaxSize(),
                color = color,
                strokeWidth = 2.dp,
            )
        }

        PlayButtonIcon(state, if (isReady.value) AppColorsLocal.current.accent() else color, Modifier.fillMaxSize().padding(6.dp))
    }
}

@Composable
private fun PlayButtonIcon(state: CirclePlayButtonUIState, color: Color, modifier: Modifier) {
    // Player state wins over button state here. Buffering shows the running equalizer animation
    // and Idle shows an indeterminate spinner. Any other player state falls through to the static
    // icon for the button state.
    if (state.playerState == PlayerState.PlayerStateBuffering) {
        AnimatedIcon(
            modifier = Modifier.fillMaxSize(),
            iconRes = R.drawable.ic_equalizer_animated,
            running = true,
            tint = color,
        )
    } else if (state.playerState == PlayerState.PlayerStateIdle) {
        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = 2.dp,
        )
    } else {
        Icon(
            painter = painterResource(
                iconResFor(state.buttonState),
            ),
            contentDescription = stringResource(R.string.accessibilityPlay),
            modifier = Modifier.fillMaxSize().padding(6.dp),
            tint = color,
        )
    }
}

/**
 * READY and any state not listed here fall back to the play icon.
 */
private fun iconResFor(state: PlaybackState): Int = when (state) {
    PlaybackState.LISTENED -> R.drawable.ic_checkmark_bold
    PlaybackState.LOCKED -> R.drawable.ic_lock_bold
    else -> R.drawable.ic_play_small_fill
}
