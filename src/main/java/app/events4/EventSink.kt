/*
 * Exposes a state flow and takes events, including impressions dispatched with their layout size.
 */
package app.events4

import kotlinx.coroutines.flow.Flow

interface EventSink {
    val state: Flow<Any>

    fun onEvent(key: Any)

    fun dispatch(key: Any, metadata: ImpressionTrackingMetadata, layoutSize: VisibilityTracker.LayoutSize)
}
