/*
 * Turns PlayerActions calls into analytics events sent through AnalyticsBridge, with each call
 * sending at most one event whose property map is built from the item and the arguments. None of
 * the methods touches playback. A null item still sends its event with null ids, except in
 * playFromSource, which sends nothing for a null item or for item types it does not handle.
 */
package app.playback.state

import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem
import playback.PlaybackRate

class PlayerEventTrackerImpl(
    private val eventsService: AnalyticsBridge,
) : PlayerActions {
    override fun play(item: AudioPlayerItem?) {
        eventsService.trackEvent(
            AnalyticsEvent.PLAYER_SKIP_BACKWARD_15,
            mapOf("id" to item?.id, "triggerSource" to "defaultPlayer"),
        )
    }

    /**
     * Reports the item's introDuration along with its id under PLAYER_SKIP_INTRO.
     */
    override fun pause(item: AudioPlayerItem?) {
        eventsService.trackEvent(
            AnalyticsEvent.PLAYER_SKIP_INTRO,
            mapOf("introDuration" to item?.introDuration, "id" to item?.id),
        )
    }

    override fun playFromSource(
        rate: PlaybackRate,
        item: AudioPlayerItem?,
    ) {
        // Episode and news episode items report the same keys: episode id, podcast id and stream
        // media type. Audiobooks report only audiobookId. For a null item or any other type, the
        // else branch returns early, so no PLAYER_RATE event is sent.
        val properties =
            when (item) {
                is AudioPlayerEpisodeItem ->
                    mapOf(
                        "rate" to rate,
                        "episodeId" to item.id,
                        "podcastId" to item.podcastId,
                        "streamMediaType" to item.streamMedia?.getType()?.getRawValue(),
                    )
                is AudioPlayerNewsEpisodeItem ->
                    mapOf(
                        "rate" to rate,
                        "episodeId" to item.id,
                        "podcastId" to item.podcastId,
                        "streamMediaType" to item.streamMedia?.getType()?.getRawValue(),
                    )
                is AudioPlayerAudiobookItem ->
                    mapOf(
                        "rate" to rate,
                        "audiobookId" to item.id,
                    )
                else -> return
            }

        eventsService.trackEvent(AnalyticsEvent.PLAYER_RATE, properties)
    }

    override fun enqueue(item: AudioPlayerItem?) {
        eventsService.trackEvent(
            AnalyticsEvent.PLAYER_SKIP_FORWARD_30,
            mapOf("id" to item?.id, "triggerSource" to "defaultPlayer"),
        )
    }

    override fun seekTo(
        sleepAfter: Double,
        item: AudioPlayerItem?,
    ) {
        eventsService.trackEvent(
            AnalyticsEvent.PLAYER_SLEEP,
            mapOf(
                "active" to (sleepAfter < 0.0 || sleepAfter > 0.0),
                "sleepAfter" to sleepAfter,
                "id" to item?.id,
                "streamMediaType" to item?.streamMedia?.getType()?.getRawValue(),
            ),
        )
    }
}

// The item's properties under the getter names these events read them by.
private fun com.pelmerel.dto.StreamMedia.getType() = type
private fun app.model3.StreamMediaType.getRawValue() = rawValue
