/*
 * Passes each Boolean to setFullscreen on the callbacks, with EventSource.BUTTON as the source.
 */
package app.media.ui

import app.player6.EventSource
import app.player.state3.PlayerCallbacks

internal class ButtonToggleCallback(private val callbacks: PlayerCallbacks) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        callbacks.setFullscreen(flag, EventSource.BUTTON)
    }

}
