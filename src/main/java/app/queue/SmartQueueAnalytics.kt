/*
 * Maps lifecycle start and stop to the smart-queue toggled-on and toggled-off analytics events,
 * each sent with an empty parameter map.
 */
package app.queue

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class SmartQueueAnalytics(private val eventsService: AnalyticsBridge) : PlayerLifecycle {
    override fun onStart() {
        eventsService.trackEvent(AnalyticsEvent.SMART_QUEUE_TOGGLED_ON, emptyMap())
    }

    override fun onStop() {
        eventsService.trackEvent(AnalyticsEvent.SMART_QUEUE_TOGGLED_OFF, emptyMap())
    }

}
