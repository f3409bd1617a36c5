package app.player.di

import app.playback3.AppScopedStateQueue

/** The queue's state set under the call the pre-roll coordinator makes. */
internal fun AppScopedStateQueue.setState(value: Int) {
    state = value
}
