package app.coroutines

import app.flow.collectInOrder
import app.flow.debounce
import elbebex.ContentAction
import r20.O
import r20.f_2

class RouterCloser(private val router: Releasable, private val timeoutMs: Long) {
    /**
     * Each Clear event that passes the timeoutMs debounce closes the router.
     */
    fun closeOnEvent(eventsFlow: f_2<ContentAction.Clear>): f_2<*> {
        return collectInOrder(O(
            debounce(eventsFlow, timeoutMs)
        ) { router.close() })
    }
}
