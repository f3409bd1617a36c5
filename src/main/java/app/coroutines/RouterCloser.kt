/*
 * Calls close on a Releasable when Clear events pass a debounce of timeoutMs. The composed flow is
 * returned to the caller.
 */
package app.coroutines

import app.flow.collectInOrder
import app.flow.debounce
import elbebex.ContentAction
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow

class RouterCloser(private val router: Releasable, private val timeoutMs: Long) {
    fun closeOnEvent(eventsFlow: Flow<ContentAction.Clear>): Flow<*> {
        return eventsFlow.debounce(timeoutMs)
            .onEach { router.close() }
            .collectInOrder()
    }
}
