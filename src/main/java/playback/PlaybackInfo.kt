package playback

import app.player.state.PlayerState

/** What the player reports about its playback: its state, whether it plays, and where it plays. */
data class PlaybackInfo(val status: PlayerState, val isPlaying: Boolean, val source: PlaybackSource)

/** Where playback runs: on this device or on a cast receiver. */
enum class PlaybackSource { Local, Cast }
