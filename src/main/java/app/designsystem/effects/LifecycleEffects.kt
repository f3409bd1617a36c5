/*
 * Forwards the current lifecycle owner's resume as true and its pause as false, and ignores all
 * other events.
 */
package app.designsystem.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun ForegroundStateEffect(onForegroundChanged: (Boolean) -> Unit = {}) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // When the owner changes, onDispose removes the old observer before a new one is added. Adding
    // an observer replays events up to the current state, so an already resumed owner reports true
    // at once.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onForegroundChanged(true)
                Lifecycle.Event.ON_PAUSE -> onForegroundChanged(false)
                else -> {} // Do nothing for other events
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
