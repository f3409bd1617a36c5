package homefeed.ui

import app.impression.EventTracker
import app.impression2.ImpressionItem

// Event tracker that ignores every event
private class NoOpEventSink : EventTracker {
    /**
     * Every event is dropped, and flush has nothing to write.
     */
    override fun track(event: ImpressionItem) = Unit
    override fun flush() = Unit
}

private val stateLocal = androidx.compose.runtime.staticCompositionLocalOf<EventTracker> { NoOpEventSink() }

/** The impression tracker the feed's items report to; where none is provided, impressions are dropped. */
fun getStateLocal(): androidx.compose.runtime.ProvidableCompositionLocal<EventTracker> = stateLocal
