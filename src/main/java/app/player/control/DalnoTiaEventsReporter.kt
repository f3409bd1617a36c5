/*
 * Turns the controller's play and stop calls into Started and Skipped audio-intro events and hands
 * each one to the event sink.
 */
package app.player.control

import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink

class DalnoTiaEventsReporter(
    private val eventsPublisher: EventSink
) : AdEventsController {
    private fun publish(event: Event2) {
        eventsPublisher.addListener(event)
    }

    override fun play(strategyName: String?) =
        publish(DalnoTiaEvent.Started(strategyName))

    override fun stop() = publish(DalnoTiaEvent.Skipped)
}
