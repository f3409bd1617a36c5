package app.playerstate

import app.playback3.toPlayerState as playbackStateOf
import app.player.state.PlaybackState
import app.player.state.PlayerState

/** The player's state as the tracker reports it. */
fun PlayerState.toPlayerState(): PlaybackState = playbackStateOf
