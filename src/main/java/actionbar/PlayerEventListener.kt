package actionbar

/** The primary action bar's interactor, as the player interactor module names it. */
typealias PlayerEventListener = app.playback.state.PlayerEventListener
