/*
 * Turns player callbacks into analytics events. Ad start and dismissal go straight to the events
 * service, item changes go to a PlayerEventReporter built on that same service, and episode
 * callbacks are delegated whole to a PlayerAnalytics2 that publishes through the event sink. The
 * only state kept here is the queue-seen flag.
 */
package app.player6

import app.audioplayer.PlaybackActionSink
import app.audioplayer.PlayerEventReporter
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.dto.AudioPlayerAdItem
import com.pelmerel.dto.AudioPlayerItem

class AnalyticsTracker(
    private val eventsService: EventsService,
    private val eventsPublisher: EventSink,
) : AudioPlayerCallbacks, EpisodeCallbacks by PlayerAnalytics2(eventsPublisher), PlaybackActionSink {

    private val downloadTracker: PlayerEventReporter = PlayerEventReporter(eventsService)
    private var playerQueueSeenSent: Boolean = false

    /**
     * A null item or origin still sends the event, with a one-element id array.
     */
    override fun onAdStarted(item: AudioPlayerAdItem?) {
        eventsService.trackEvent(
            kind = AnalyticsEvent.RECOMMENDATIONS_CARD_SEEN, payload = mapOf(
                "podcastIds" to arrayOf(item?.origin?.id ?: ""),
                "variation" to "new"
            )
        )
    }

    // The queue-seen event is sent at most once per tracker instance.
    override fun onAdDismissed() {
        if (!playerQueueSeenSent) {
            eventsService.trackEvent(AnalyticsEvent.PLAYER_QUEUE_SEEN, emptyMap())
            playerQueueSeenSent = true
        }
    }

    override fun onPlayerItemChanged(item: AudioPlayerItem?) {
        downloadTracker.reportPrevious(item)
    }

}
