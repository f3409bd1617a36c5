/*
 * Keeps the current player-visibility state and broadcasts each change as an event on a shared
 * flow. navigate stores the new state synchronously, so isActive reflects it at once, and then
 * emits it from the IO scope. The flow has no replay, so collectors see only the events emitted
 * while they are subscribed.
 */
package app.navigation3

import app.dispatchers.AppScope
import app.player.state4.ShowPlayerState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class NavigationDelegateImpl(private val appScope: AppScope) : AppNavigationDelegate {
    private val eventChannel = MutableSharedFlow<ShowPlayerState>()

    private var state: ShowPlayerState = ShowPlayerState(
        showPlayer = false,
        scrollToQueue = false,
    )

    override val isActive: Boolean
        get() = state.showPlayer

    override val events: SharedFlow<ShowPlayerState>
        get() = eventChannel

    override fun navigate(showPlayer: Boolean, scrollToQueue: Boolean, source: String?) {
        val newState = state.copy(showPlayer, scrollToQueue, source)
        state = newState

        // emit can suspend until every current collector has taken the value, so it runs in a
        // coroutine and the caller is not blocked.
        appScope.ioScope.launch {
            eventChannel.emit(newState)
        }
    }
}
