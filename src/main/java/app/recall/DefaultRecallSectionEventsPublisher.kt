/*
 * Turns the four recall-section user actions into analytics events: each publish method wraps the
 * caller's arguments in a RecallSectionEvent tagged with its own AnalyticsEvent constant and hands
 * it to the EventSink through addListener. No state is kept, so the methods may be called in any
 * order and any number of times, and each call yields one new event.
 */
package app.recall

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventSink

class DefaultRecallSectionEventsPublisher(
    private val eventsPublisher: EventSink,
) : RecallSectionEvents {

    /**
     * The arguments object is passed through as is; its fields are read only when the event builds
     * its payload.
     */
    override fun publishTitlePressed(recallSectionEventArguments: RecallSectionEventArguments) {
        eventsPublisher.addListener(
            RecallSectionEvent(
                AnalyticsEvent.RECALL_SECTION_TITLE_PRESSED,
                recallSectionEventArguments,
            )
        )
    }

    override fun publishNotInterested(recallSectionEventArguments: RecallSectionEventArguments) {
        eventsPublisher.addListener(
            RecallSectionEvent(
                AnalyticsEvent.RECALL_SECTION_NOT_INTERESTED,
                recallSectionEventArguments,
            )
        )
    }

    override fun publishCoverPressed(recallSectionEventArguments: RecallSectionEventArguments) {
        eventsPublisher.addListener(
            RecallSectionEvent(
                AnalyticsEvent.RECALL_SECTION_COVER_PRESSED,
                recallSectionEventArguments,
            )
        )
    }

    override fun publishPlayPressed(recallSectionEventArguments: RecallSectionEventArguments) {
        eventsPublisher.addListener(
            RecallSectionEvent(
                AnalyticsEvent.RECALL_SECTION_PLAY_PRESSED,
                recallSectionEventArguments,
            )
        )
    }
}
