package app.player.state2

import app.events2.EventChannel

/**
 * The download button of a player item: takes PlaybackState events (Start with the item) and gives
 * its DownloadProgress as state.
 */
interface CircleDownloadButton : EventChannel
