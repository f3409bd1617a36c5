package app.analytics4

import app.player.controller.PlayerListener

/**
 * Records playback interruptions of the player it is bound to through [PlayerListener].
 */
interface EventsRecorder : PlayerListener
