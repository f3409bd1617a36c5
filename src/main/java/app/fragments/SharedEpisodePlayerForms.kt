package app.fragments

import androidx.compose.runtime.Composable
import app.feature.queue.ScreenState

/** The shared episode player's listener, under the name its previews implement. */
typealias SharedEpisodePlayerListener = PlayerListener

/** The shared episode player with its callbacks passed under the previews' argument name. */
@Composable
fun SharedEpisodePlayer(state: ScreenState, listener: PlayerListener, @Suppress("UNUSED_PARAMETER") marker: Nothing? = null) =
    SharedEpisodePlayer(state = state, callbacks = listener)
