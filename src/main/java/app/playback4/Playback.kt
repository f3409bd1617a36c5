package app.playback4

import app.ui.scroll.j0_2
import app.ui.scroll.p_2
import app.ui.scroll.x_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import o1.f_2
import z1.i0_2
import z1.z_2

/**
 * Passes the drag callbacks of [source] on to [listener].
 */
private suspend fun bindPlayerCallbacks(source: i0_2, listener: PlaybackListener) {

    val seekBackwardCallback: (f_2) -> Unit = { listener.onSeekBackward(it.x()) }
    val stopCallback: () -> Unit = { listener.onStop() }
    val startCallback: () -> Unit = { listener.onStart() }
    // The first argument is ignored, and only x() of the offset reaches the listener.
    val positionCallback: (z_2, f_2) -> Unit = { _, offset -> listener.onPosition(offset.x()) }

    p_2.d(
        source,
        seekBackwardCallback,
        stopCallback,
        startCallback,
        positionCallback
    )
}

/**
 * Reports the first press to [listener], then waits until that pointer is released.
 */
private suspend fun observeTrackEvents(source: i0_2, listener: PlaybackListener) {
    x_2.c(source) { scope ->
        val down = j0_2.e(scope, false)
        listener.onSeekForward(down.i())
        // Keep reading events while the pointer that went down is still pressed
        do {
            val events = scope.N()
        } while (events.c().any { it.g() == down.g() && it.j() })
        listener.onPause()
    }
}

/**
 * Runs both observers in one scope, each started undispatched.
 */
suspend fun runPlaybackScope(source: i0_2, listener: PlaybackListener) {
    // This returns only after both children finish, and a failure in either one cancels the other.
    coroutineScope {
        // UNDISPATCHED runs each body immediately up to its first suspension, so track observation
        // begins before the callbacks are bound.
        launch(start = CoroutineStart.UNDISPATCHED) {
            observePlayback(source, listener)
        }

        launch(start = CoroutineStart.UNDISPATCHED) {
            startPlayback(source, listener)
        }
    }
}

suspend fun startPlayback(source: i0_2, listener: PlaybackListener) {
    bindPlayerCallbacks(source, listener)
}

suspend fun observePlayback(source: i0_2, listener: PlaybackListener) {
    observeTrackEvents(source, listener)
}
