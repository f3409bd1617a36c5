package app.player.state3

import androidx.compose.runtime.Composable

/** The player under the argument name the portrait player passes its close action by. */
@Composable
fun Player(playerStateProvider: () -> PlayerUIState, callbacks: PlayerCallbacks, onClose: () -> Unit) =
    Player(playerStateProvider = playerStateProvider, callbacks = callbacks, onCloseClick = onClose)
