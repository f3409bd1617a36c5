package cardplayback

/** The player's reported state, as the home feed card names it. */
typealias PlaybackState = app.player.state.PlaybackState
