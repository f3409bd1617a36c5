package app.player.state5

import app.events2.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A play button's state holder: takes [PlayerAction]s and gives [PlayerState]s.
 */
interface PlayButtonInteractor : EventChannel {
    @Suppress("UNCHECKED_CAST")
    fun playerStateFlow(scope: CoroutineScope): StateFlow<PlayerState> = observe(scope) as StateFlow<PlayerState>

    fun stateFlow(scope: CoroutineScope): StateFlow<PlayerState> = playerStateFlow(scope)
}
