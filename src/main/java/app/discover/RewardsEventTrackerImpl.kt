/*
 * On refresh, sends a rewards-screen-open analytics event to the event sink with the home feed
 * recorded as its source.
 */
package app.discover

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.ScreenType

class RewardsEventTrackerImpl(private val eventsPublisher: EventSink) : Refreshable {
    override fun refresh() {
        eventsPublisher.addListener(PayloadEvent(AnalyticsEvent.REWARDS_SCREEN_OPEN, mapOf("source" to ScreenType.HOME_FEED)))
    }
}
