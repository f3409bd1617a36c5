package app.designsystem.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.l_2
import androidx.lifecycle.p_2
import androidx.lifecycle.s

@Composable
fun ForegroundStateEffect(onForegroundChanged: (Boolean) -> Unit = {}) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so the observer moves to a new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = p_2 { _: s, event: l_2.a_2 ->
            when (event) {
                l_2.a_2.ON_RESUME -> onForegroundChanged(true)
                l_2.a_2.ON_PAUSE -> onForegroundChanged(false)
                else -> {} // Do nothing for other events
            }
        }
        lifecycleOwner.lifecycle.a(observer)
        // Removing the observer stops callbacks after disposal.
        onDispose {
            lifecycleOwner.lifecycle.d(observer)
        }
    }
}
