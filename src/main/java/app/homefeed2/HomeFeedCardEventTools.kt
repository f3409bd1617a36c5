/*
 * Bundles the event tracker and the UI event sink that a home feed card uses.
 */
package app.homefeed2

import app.homefeed.EventTracker

data class HomeFeedCardEventTools(
    val eventsPublisher: EventTracker,
    val uiEventsManager: EventSink
)
