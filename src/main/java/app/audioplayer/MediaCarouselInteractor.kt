package app.audioplayer

import app.events2.EventChannel
import app.events5.PlayerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The media carousel's state holder: takes player actions and gives the carousel's player state.
 */
interface MediaCarouselInteractor : EventChannel {
    @Suppress("UNCHECKED_CAST")
    fun stateFlow(scope: CoroutineScope): StateFlow<PlayerState> = observe(scope) as StateFlow<PlayerState>
}
