/*
 * Passes each connection change to the event sink as a cast session availability event, carrying
 * the four values unchanged.
 */
package app.analytics4

import com.pelmerel.app.core.events.EventSink

class CastAvailabilityReporter(private val eventsPublisher: EventSink) : ConnectionListener {

    override fun onConnectionChanged(
        isSessionAvailable: Boolean,
        displayName: String,
        modelName: String,
        isOnLocalNetwork: Boolean
    ) {
        eventsPublisher.addListener(
            TrackedEvent.CastSessionAvailability(
                isSessionAvailable,
                displayName,
                modelName,
                isOnLocalNetwork
            )
        )
    }
}
