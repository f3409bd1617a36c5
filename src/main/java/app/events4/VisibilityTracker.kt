/*
 * Turns layout reports into impression events. dispatch keeps an element as a visible candidate
 * while enough of its bounds lies inside the ComposeView, and drops it otherwise. A polling loop,
 * started from init, promotes long-visible candidates to impressions and emits on state. It also
 * ends impressions whose candidate has gone. The two maps are the state shared by dispatch,
 * onEvent and the loop.
 */
package app.events4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.impression2.ImpressionConfiguration
import app.impression2.ImpressionItem
import app.impression2.ImpressionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

/**
 * The init loop runs in whatever scope coroutinesLauncher supplies, and all times come from
 * currentTimeProducer.
 */
class VisibilityTracker(
    coroutinesLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    private val source: ImpressionSource,
    private val configuration: ImpressionConfiguration,
    private val currentTimeProducer: () -> Long
) : EventSink {

    /**
     * Binds polling to the lifecycle and uses wall-clock milliseconds unless another clock is
     * given.
     */
    constructor(
        lifecycle: Lifecycle,
        source: ImpressionSource,
        configuration: ImpressionConfiguration,
        currentTimeProducer: () -> Long = DefaultTimeProvider
    ) : this(LifecycleLauncher(lifecycle), source, configuration, currentTimeProducer)

    // Layout input used to decide whether an element counts as visible
    data class LayoutSize(
        val size: IntSize, // packed width and height
        val boundsRect: Rect, // Bounding Rect of the analytic element
        val composeViewRect: Rect // Bounding Rect of the full ComposeView
    ) {
        // Size is compared through IntSize rather than ==. Keep equals and hashCode in step so that
        // equal values hash equally.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LayoutSize) return false
            if (size != other.size) return false
            if (boundsRect != other.boundsRect) return false
            if (composeViewRect != other.composeViewRect) return false
            return true
        }

        override fun hashCode(): Int =
            (size.hashCode() * 31 + boundsRect.hashCode()) * 31 + composeViewRect.hashCode()

        override fun toString(): String =
            "LayoutSize(size=" + size + ", boundsRect=" + boundsRect + ", composeViewRect=" + composeViewRect + ")"
    }

    /**
     * repeatOnLifecycle restarts the block each time the lifecycle reaches STARTED and cancels it
     * below that, so polling pauses while stopped. Both maps keep their entries across the pause.
     */
    private class LifecycleLauncher(private val lifecycle: Lifecycle) :
        (suspend CoroutineScope.() -> Unit) -> Unit {
        override fun invoke(block: suspend CoroutineScope.() -> Unit) {
            lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    block()
                }
            }
        }

    }

    private object DefaultTimeProvider : Function0<Long> {
        override fun invoke(): Long = System.currentTimeMillis()

    }

    /**
     * There is no replay or buffer: emit suspends until current collectors take the value, and
     * values emitted with no collector are lost.
     */
    private val _events: MutableSharedFlow<Any> = MutableSharedFlow<Any>()
    override val state: SharedFlow<Any> = _events.asSharedFlow()

    /**
     * The startTime of each entry is when its key first passed the visibility check.
     */
    private val visibleCandidates = mutableMapOf<Any, ImpressionItem.VisibleItem>()
    private val impressions = mutableMapOf<Any, ImpressionItem.Impression>()
    /**
     * Returns a snapshot, so the result stays unchanged while the loop mutates the live map.
     */
    fun copyImpressions(): Map<Any, ImpressionItem.Impression> {
        return impressions.toMap()
    }

    fun copyVisibleCandidates(): Map<Any, ImpressionItem.VisibleItem> {
        return visibleCandidates.toMap()
    }

    init {
        coroutinesLauncher {
            while (this.isActive) {
                val currentTime = currentTimeProducer()
                // Example: with a 1000 ms duration threshold, a candidate started at 5000
                // qualifies at currentTime 6000, because 5000 <= 6000 - 1000. Keys that already
                // hold an impression are skipped, so a visible spell is promoted once.
                val slice = visibleCandidates.values
                    .toList()
                    .filter {
                        it.startTime <= (currentTime - (configuration.visibilityDurationThresholdMs))
                                && !copyImpressions().containsKey(it.key)
                    }
                // Ends impressions whose candidate has been removed since it was promoted,
                // stamping each with this tick's time before forgetting it.
                copyImpressions().values.toList().filter { !copyVisibleCandidates().containsKey(it.key) }.forEach {
                    _events.emit(it.copy(endTime = currentTime))
                    impressions.remove(it.key)
                }
                slice.forEach {
                    val Impression = ImpressionItem.Impression(
                        source,
                        it.configuration,
                        it.key,
                        it.trackingMetadata,
                        currentTime
                    )
                    // While recorded here, the key is excluded from later slices until its
                    // impression ends.
                    impressions[it.key] = Impression
                    _events.emit(it)
                }

                // Start and end times are only as precise as pollingTimeMs.
                delay(configuration.pollingTimeMs)
            }
        }
    }

    /**
     * Removing the candidate is what ends an impression: the next tick finds the key missing and
     * emits the end.
     */
    override fun onEvent(key: Any) {
        visibleCandidates.remove(key)
    }

    override fun dispatch(key: Any, metadata: ImpressionTrackingMetadata, layoutSize: LayoutSize) {
        val packedSize = layoutSize.size
        val boundsRect = layoutSize.boundsRect
        val composeViewRect = layoutSize.composeViewRect
        // 1. Calculate Element Area
        val elementArea = packedSize.width * packedSize.height
        // 2. Intersect the Element's Bounds with its containing ComposeView's bounds
        val width = minOf(boundsRect.right, composeViewRect.right) - maxOf(boundsRect.left, composeViewRect.left)
        // A negative overlap on either axis means the element lies fully outside the ComposeView.
        if (width < 0f) {
            onEvent(key)
            return
        }
        val height = minOf(boundsRect.bottom, composeViewRect.bottom) - maxOf(boundsRect.top, composeViewRect.top)
        if (height < 0f) {
            onEvent(key)
            return
        }
        val intersectionArea = width * height
        // 3. Visible share at or above the configured threshold
        if (intersectionArea / elementArea >= configuration.visibilityThreshold) {
            // Only the first passing dispatch stores a candidate, so repeated layouts keep the
            // original start time.
            if (visibleCandidates[key] == null) {
                val currentTime = currentTimeProducer()
                visibleCandidates[key] = ImpressionItem.VisibleItem(
                    source,
                    configuration,
                    key,
                    metadata,
                    currentTime
                )
            }
        } else {
            onEvent(key)
        }
    }
}
