/*
 * Listener for lifecycle events; by default every event is ignored.
 */
package app.media.ui

import androidx.lifecycle.Lifecycle

interface LifecycleEventListener2 {

    fun onLifecycleEvent(event: Lifecycle.Event) {}

}
