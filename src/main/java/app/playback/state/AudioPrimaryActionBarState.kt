package app.playback.state

/**
 * The player screen's state names the default (audio) action bar state this way.
 */
typealias AudioPrimaryActionBarState = DefaultPrimaryActionBarState
