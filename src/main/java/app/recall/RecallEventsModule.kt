/*
 * Creates the two recall analytics publishers, one for recall events and one for recall-section
 * events, each built fresh around the given EventSink.
 */
package app.recall

import app.recall2.AnalyticsRecallEventsPublisher
import app.recall2.RecallEventsPublisher
import com.pelmerel.app.core.events.EventSink

object RecallEventsModule {

    fun createRecallEventsPublisher(
        eventsPublisher: EventSink,
    ): RecallEventsPublisher {
        return AnalyticsRecallEventsPublisher(eventsPublisher)
    }

    fun createRecallSectionEventsPublisher(
        eventsPublisher: EventSink,
    ): RecallSectionEvents {
        return DefaultRecallSectionEventsPublisher(eventsPublisher)
    }
}
