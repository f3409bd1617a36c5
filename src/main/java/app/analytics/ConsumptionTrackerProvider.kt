/*
 * Builds the consumption tracker behind the EventListener type, hiding its concrete class.
 */
package app.analytics

import com.pelmerel.app.core.events.EventSink

object ConsumptionTrackerProvider {
    fun createTracker(
        eventsPublisher: EventSink,
    ): EventListener {
        return ConsumptionTracker(eventsPublisher)
    }
}
