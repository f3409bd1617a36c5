/*
 * One variant wraps any raw Lifecycle.Event, and the others are singletons for single stages, so a
 * when over them is exhaustive.
 */
package app.player6

import androidx.lifecycle.Lifecycle

sealed interface LifecycleAction {
    data class LifecycleEventAction(val event: Lifecycle.Event) : LifecycleAction
    object LifecycleStart : LifecycleAction
    object LifecycleStop : LifecycleAction
    object LifecycleDestroy : LifecycleAction
    object LifecycleResume : LifecycleAction
    object LifecyclePause : LifecycleAction
}
