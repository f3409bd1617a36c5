package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.player.state.PlayerState

/** The player's play/pause button, as the new action bar calls it. */
@Composable
fun TogglePlaybackButton(playbackState: PlayerState, modifier: Modifier = Modifier, onClick: () -> Unit = {}) =
    app.fragments.TogglePlaybackButton(playbackState, modifier, onClick)
