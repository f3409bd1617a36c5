/*
 * Variant of StateQueue that runs pending and immediate actions as coroutines on the app main
 * scope.
 */
package app.playback3

import app.dispatchers.AppScope
import kotlinx.coroutines.launch
import util.drainEach

// Like StateQueue, but with functions launched on app scope.
abstract class AppScopedStateQueue(private val appScope: AppScope) : StateQueue() {
    override var state = 1
        set(newState) {
            when {
                (newState == 3 || newState == 4) -> synchronized(
                    pendingActions) {
                    field = newState
                    // The drain happens later, in the coroutine, after the lock is released.
                    appScope.mainScope.launch {
                        drainEach(pendingActions, pendingActions) { it.invoke() }
                    }
                }
                else -> field = newState
            }
        }

    /**
     * Only state 3 runs the action at once and returns true; other states, 4 included, queue it
     * and return false until 3 or 4 is set again.
     */
    open fun runOrQueue(performAction: () -> Unit): Boolean = when (state) {
        3 -> {
            appScope.mainScope.launch { performAction.invoke() }
            true
        }
        else -> {
            pendingActions.add(performAction)
            false
        }
    }
}
