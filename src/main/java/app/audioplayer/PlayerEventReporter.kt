/*
 * Sends a player "previous" action to the events service as a PLAYER_PREVIOUS event, with the
 * item's id as episodeId, or null when no item is given.
 */
package app.audioplayer

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.dto.AudioPlayerItem

class PlayerEventReporter(
    private val eventsService: EventsService,
) : PlaybackActionSink {

    override fun reportPrevious(item: AudioPlayerItem?) {
        eventsService.trackEvent(
            event = AnalyticsEvent.PLAYER_PREVIOUS,
            params = mapOf(
                "episodeId" to item?.id,
            ),
        )
    }

}
