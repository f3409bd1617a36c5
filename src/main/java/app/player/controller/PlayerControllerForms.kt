package app.player.controller

import app.playback3.AppScopedStateQueue

/** The queue's state set through its setter, as the controller calls it. */
internal fun AppScopedStateQueue.setState(newState: Int) {
    state = newState
}
