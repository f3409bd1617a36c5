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
