package app.player.state3

import androidx.compose.runtime.Composable

/**
 * The player under the argument name the portrait player passes its third argument by: the media
 * fragment hands the video player's provider there, and the carousel reads it as its player.
 */
@Composable
fun Player(playerStateProvider: () -> PlayerUIState, callbacks: PlayerCallbacks, onClose: () -> Any?) =
    Player(playerStateProvider = playerStateProvider, callbacks = callbacks, onCloseClick = onClose)
