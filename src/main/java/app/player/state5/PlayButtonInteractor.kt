package app.player.state5

import app.events2.EventChannel

/**
 * A play button's state holder: takes [PlayerAction]s and gives [PlayerState]s.
 */
interface PlayButtonInteractor : EventChannel
