/*
 * Turns banner interactions into analytics events: each track method builds a
 * BigBoldBetBannerEvent from an AnalyticsEvent type and a flat payload map, then hands it straight
 * to the EventSink's addListener. Every payload carries the same source value, bigBoldBetBanner.
 */
package app.events.tracking

import homefeed.PodcastBase
import app.player.state.PlaybackState
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.ContentType
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink

class BigBoldBetEventTracker(
    private val eventsPublisher: EventSink
) : BannerEventTracker {
    companion object {}

    override fun trackChannelOpen(podcast: PodcastBase) = eventsPublisher.addListener(
        BigBoldBetBannerEvent(
            AnalyticsEvent.OPEN_CHANNEL,
            mapOf(
                "id" to podcast.id,
                "type" to ContentType.PODCAST.value,
                "source" to "bigBoldBetBanner"
            )
        )
    )

    /**
     * The channel open event keys the podcast as id, but this event and the follow event use
     * podcastId; state is the player state's value.
     */
    override fun trackPlayButtonPress(playerState: PlaybackState, podcastId: String) =
        eventsPublisher.addListener(
            BigBoldBetBannerEvent(
                AnalyticsEvent.HOME_FEED_PLAY_BUTTON_PRESS,
                mapOf(
                    "podcastId" to podcastId,
                    "state" to playerState.value,
                    "source" to "bigBoldBetBanner"
                )
            )
        )

    /**
     * follow true records PODCAST_FOLLOW and false records PODCAST_UNFOLLOW, with the same payload
     * either way.
     */
    override fun trackFollowToggle(podcast: PodcastBase, follow: Boolean) =
        eventsPublisher.addListener(
            BigBoldBetBannerEvent(
                if (follow) AnalyticsEvent.PODCAST_FOLLOW else AnalyticsEvent.PODCAST_UNFOLLOW,
                mapOf(
                    "podcastId" to podcast.id,
                    "source" to "bigBoldBetBanner"
                )
            )
        )

    data class BigBoldBetBannerEvent(
        private val eventType: AnalyticsEvent,
        private val payload: Map<String, Any>
    ) : Event2(eventType) {
        // The map is returned as given, so the event type lives only in Event2 and is not added to
        // the payload.
        override fun toPayload(): Map<String, Any> = payload
    }
}
