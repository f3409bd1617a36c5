/*
 * Keeps an integer state and a list of deferred actions. Assigning 3 or 4 drains the list on the
 * calling thread while holding the list's lock; any other value is only stored.
 */
package app.playback3

import util.drainEach

abstract class StateQueue {
    open var state = 1
        set(newState) {
            when {
                // States 3 and 4 run every pending action.
                (newState == 3 || newState == 4) -> synchronized(
                    pendingActions) {
                    field = newState
                    drainEach(pendingActions, pendingActions) { it.invoke() }
                }
                else -> field = newState
            }
        }

    open val pendingActions: MutableList<() -> Unit> = mutableListOf()
}
