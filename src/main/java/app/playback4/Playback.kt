package app.playback4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.packFloats
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Passes the drag callbacks of [source] on to [listener].
 */
private suspend fun bindPlayerCallbacks(source: PointerInputScope, listener: PlaybackListener) {

    val seekBackwardCallback: (Offset) -> Unit = { listener.onSeekBackward(packFloats(it.x, it.y)) }
    val stopCallback: () -> Unit = { listener.onStop() }
    val startCallback: () -> Unit = { listener.onStart() }
    // The first argument is ignored, and only the packed offset reaches the listener.
    val positionCallback: (PointerInputChange, Offset) -> Unit = { _, offset -> listener.onPosition(packFloats(offset.x, offset.y)) }

    source.detectDragGestures(
        seekBackwardCallback,
        stopCallback,
        startCallback,
        positionCallback
    )
}

/**
 * Reports the first press to [listener], then waits until that pointer is released.
 */
private suspend fun observeTrackEvents(source: PointerInputScope, listener: PlaybackListener) {
    source.awaitEachGesture {
        val down = awaitFirstDown(false)
        listener.onSeekForward(packFloats(down.position.x, down.position.y))
        // Keep reading events while the pointer that went down is still pressed
        do {
            val events = awaitPointerEvent()
        } while (events.changes.any { it.id == down.id && it.pressed })
        listener.onResume()
    }
}

/**
 * Runs both observers in one scope, each started undispatched.
 */
suspend fun runPlaybackScope(source: PointerInputScope, listener: PlaybackListener) {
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

suspend fun startPlayback(source: PointerInputScope, listener: PlaybackListener) {
    bindPlayerCallbacks(source, listener)
}

suspend fun observePlayback(source: PointerInputScope, listener: PlaybackListener) {
    observeTrackEvents(source, listener)
}
