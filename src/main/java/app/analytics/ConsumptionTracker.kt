/*
 * Turns each player play event into an UnreportedConsumption event and hands it to the injected
 * EventSink.
 */
package app.analytics

import app.storage.models.PlayerPlayEvent
import com.pelmerel.app.core.events.EventSink

class ConsumptionTracker(private val eventsPublisher: EventSink) : EventListener {
    override fun onEvent(playerPlayEvent: PlayerPlayEvent) {
        // Consumed is toTime minus fromTime, so 30 to 90 gives 60, and a toTime below fromTime
        // gives a negative value.
        eventsPublisher.addListener(
            ConsumptionEvent.UnreportedConsumption(
                playerPlayEvent.episodeId,
                playerPlayEvent.fromTime,
                playerPlayEvent.toTime,
                playerPlayEvent.duration,
                playerPlayEvent.toTime - playerPlayEvent.fromTime
            )
        )
    }
}
