/*
 * Maps lifecycle start and stop onto foreground and background hooks, which implementers override
 * and which default to doing nothing.
 */
package app.flow

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface ForegroundBackgroundObserver : DefaultLifecycleObserver {

    fun onForeground() {}
    fun onBackground() {}
    override fun onStart(owner: LifecycleOwner) = onForeground()

    override fun onStop(owner: LifecycleOwner) = onBackground()
}
