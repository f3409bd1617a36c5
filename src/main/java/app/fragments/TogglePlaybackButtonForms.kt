package app.fragments

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.player.state.PlayerState
import app.theme2.AppColors

/** The touch size of the play/pause buttons (Material's minimum touch target). */
internal fun AppColors.iconButtonSize(): Dp = 48.dp

/** The play/pause button, as the default action bar calls it (a press toggles playback). */
@Composable
fun TogglePlaybackButton(state: PlayerState, onStop: () -> Unit, modifier: Modifier = Modifier) =
    TogglePlaybackButton(state, modifier, onStop)

/** Both play/pause buttons, as the video controls call them. */
object TogglePlaybackButtons {
    @Composable
    fun NewTogglePlaybackButton(playerState: PlayerState, modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
        app.fragments.NewTogglePlaybackButton(playerState, modifier, onClick)

    @Composable
    fun TogglePlaybackButton(playerState: PlayerState, modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
        app.fragments.TogglePlaybackButton(playerState, modifier, onClick)
}
