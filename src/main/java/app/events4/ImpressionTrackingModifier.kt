/*
 * Reports where a composable sits on screen to an EventSink so impressions can be tracked. Every
 * global layout pass sends the element's size, its bounds in the window and the host view's
 * visible rectangle under the caller's key. When the key changes or the element leaves
 * composition, the sink receives onEvent with that key. rememberImpressionState supplies the sink
 * as a VisibilityTracker bound to the current lifecycle.
 */
package app.events4

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.debugInspectorInfo
import app.impression2.ImpressionConfiguration
import app.impression2.ImpressionSource

fun Modifier.impressionTracking(
    key: Any,
    metadata: ImpressionTrackingMetadata,
    impressionState: EventSink,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "impressionTracking"
        properties["key"] = key
        properties["metadata"] = metadata
    }
) {
    // A negative verticalIndex switches tracking off entirely: no disposal effect is registered
    // and no layout positions are dispatched.
    if (metadata.verticalIndex < 0) return@composed Modifier

    val view = LocalView.current

    // Keyed on key, so a new key first disposes the old handle, which sends onEvent for the
    // previous key, and then sets up a handle for the new one.
    DisposableEffect(key) {
        ImpressionDisposableHandle(
            impressionState = impressionState,
            key = key,
        )
    }

    onGloballyPositioned { layoutCoordinates ->
        val windowBounds = layoutCoordinates.boundsInWindow()
        val globalVisibleBounds = Rect()
        // Fills the rectangle in place with the host view's currently visible area in screen
        // coordinates.
        view.getGlobalVisibleRect(globalVisibleBounds)

        impressionState.dispatch(
            key = key,
            metadata = metadata,
            layoutSize = VisibilityTracker.LayoutSize(
                size = layoutCoordinates.size,
                boundsRect = windowBounds,
                composeViewRect = globalVisibleBounds.toComposeRect(),
            )
        )
    }
}

/**
 * Notifies the given [impressionState] with the [key] when the effect leaves composition.
 */
private class ImpressionDisposableHandle(
    private val impressionState: EventSink,
    private val key: Any,
) : DisposableEffectResult {
    override fun dispose() {
        impressionState.onEvent(key)
    }
}

/**
 * Remembers an impression state bound to the lifecycle of the current [LifecycleOwner].
 */
@Composable
fun rememberImpressionState(
    source: ImpressionSource,
    configuration: ImpressionConfiguration = ImpressionConfiguration.Default,
): EventSink {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Built once on first composition and reused across recompositions, so the tracker's
    // accumulated state survives them.
    return remember {
        VisibilityTracker(lifecycleOwner.lifecycle, source, configuration)
    }
}
