/*
 * Forwards each ad callback from the audio player to the events service as exactly one tracked
 * event, with a small string map of identifiers taken from the ad item or the episode id passed
 * in; no state is kept, so callbacks may arrive in any order.
 */
package app.ads

import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.EventsService
import com.pelmerel.dto.AudioPlayerAdItem

class DorteVoEvents(
    private val eventsService: EventsService,
) : AudioPlayerAdListener {

    /**
     * Uses the episode id passed in, not the item's parentId, plus the origin's id as the
     * recommended podcast; no recommendation id is sent.
     */
    override fun onAdClicked(adItem: AudioPlayerAdItem, episodeId: String) {
        eventsService.trackEvent(
            AnalyticsEvent.AUDIO_RECOMMENDATIONS_PLAY_CLICKED,
            mapOf(
                "episodeId" to episodeId,
                "recommendedPodcastId" to adItem.origin.id
            )
        )
    }

    /**
     * An impression is tracked under the follow-clicked event; the follow handler calls this once
     * per follow action before changing follow state.
     */
    override fun onAdImpression(adItem: AudioPlayerAdItem) {
        eventsService.trackEvent(
            AnalyticsEvent.AUDIO_RECOMMENDATIONS_FOLLOW_CLICKED,
            mapOf(
                "recommendationId" to adItem.id,
                "episodeId" to adItem.parentId,
                "recommendedPodcastId" to adItem.origin.id
            )
        )
    }

    /**
     * Completion is tracked under the skipped event, with the item id, its parentId as episode and
     * its origin id.
     */
    override fun onAdCompleted(adItem: AudioPlayerAdItem) {
        eventsService.trackEvent(
            AnalyticsEvent.AUDIO_RECOMMENDATION_SKIPPED,
            mapOf(
                "recommendationId" to adItem.id,
                "episodeId" to adItem.parentId,
                "recommendedPodcastId" to adItem.origin.id
            )
        )
    }

    /**
     * With no ad item, only the episode id is sent.
     */
    override fun onAdFailed(episodeId: String) {
        eventsService.trackEvent(
            AnalyticsEvent.AUDIO_RECOMMENDATION_NOT_RESOLVED,
            mapOf(
                "episodeId" to episodeId,
            )
        )
    }

    /**
     * Carries the same three keys as impression and completion.
     */
    override fun onAdSkipped(adItem: AudioPlayerAdItem) {
        eventsService.trackEvent(
            AnalyticsEvent.AUDIO_RECOMMENDATIONS_STOPPED,
            mapOf(
                "recommendationId" to adItem.id,
                "episodeId" to adItem.parentId,
                "recommendedPodcastId" to adItem.origin.id
            )
        )
    }
}
