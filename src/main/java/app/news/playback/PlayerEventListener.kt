package app.news.playback

import app.events2.EventChannel
import app.events5.PlayerLaunchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The news episode player's state holder: takes news playback events and gives the launch state
 * of the news carousel.
 */
interface PlayerEventListener : EventChannel {
    @Suppress("UNCHECKED_CAST")
    fun stateFlow(scope: CoroutineScope): StateFlow<PlayerLaunchState> =
        observe(scope) as StateFlow<PlayerLaunchState>
}
