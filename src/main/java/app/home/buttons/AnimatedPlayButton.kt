package app.home.buttons

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.player.state.PlayerState
import com.pelmerel.R
import home.cards.ui.AppTheme

/**
 * A home card's play button in the card theme's colours: a spinner while the player buffers the card's item (Idle),
 * pause while it plays (Buffering, as the first commit's buttons read it), else play; it fades between them. A tap goes to onClick in every state. Streaming mode (the
 * item is not on the device) draws the same button.
 */
@Composable
fun AnimatedPlayButton(theme: AppTheme, playerState: PlayerState, isStreamingMode: Boolean, onClick: () -> Unit) {
    val colors = theme.colors
    Crossfade(targetState = playerState, label = "playButton") { state ->
        when (state) {
            PlayerState.PlayerStateIdle ->
                PlayerLoadingIndicator(backgroundColor = colors.buttonBackground, indicatorColor = colors.buttonContent, onClick = onClick)
            else -> {
                val playing = state == PlayerState.PlayerStateBuffering
                IconButton(onClick = onClick, modifier = Modifier.size(48.dp).clip(CircleShape).background(colors.buttonBackground)) {
                    Icon(
                        painter = painterResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play),
                        contentDescription = if (playing) "Pause" else "Play",
                        tint = colors.buttonContent,
                    )
                }
            }
        }
    }
}
