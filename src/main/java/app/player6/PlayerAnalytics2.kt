/*
 * Turns player callbacks into analytics events. Each override builds a key-to-value payload map
 * and passes it to publish. publish wraps the event type and the map in a VideoEvent and hands it
 * to the EventSink. The class keeps no state besides the sink, so the callbacks can be called in
 * any order.
 */
package app.player6

import app.content2.VideoQuality
import app.player.state.PlaybackState2
import app.playback3.toAudioPlayerItem
import app.util.DurationConverter
import com.pelmerel.app.core.events.AnalyticsEvent
import com.pelmerel.app.core.events.Event2
import com.pelmerel.app.core.events.EventSink
import com.pelmerel.dto.AudioPlayerEpisodeItem

class PlayerAnalytics2(private val eventsPublisher: EventSink) : EpisodeCallbacks {

    /**
     * Carries its payload unchanged, and toPayload returns that same map; the event type also goes
     * to the Event2 constructor.
     */
    data class VideoEvent(
        val eventType: AnalyticsEvent,
        private val payload: Map<String, Any?>
    ) : Event2(eventType) {
        override fun toPayload(): Map<String, Any?> = payload
    }

    private fun publish(eventType: AnalyticsEvent, payload: Map<String, Any?>) {
        // Every event leaves through the sink's addListener, one call per callback.
        eventsPublisher.addListener(VideoEvent(eventType, payload))
    }

    override fun onPlaybackRequested(
        isEnteringFullscreen: Boolean,
        playbackState: PlaybackState2,
        fullscreenToggleMethod: EventSource
    ) {
        val audioItem = playbackState.currentMediaItem.toAudioPlayerItem()
        // A safe cast, so a current item that is not an episode item gives null episodeId and
        // podcastId while the event is still sent.
        val audioEpisodeItem = audioItem as? AudioPlayerEpisodeItem
        publish(
            AnalyticsEvent.PLAYER_FULLSCREEN_TOGGLE,
            mapOf(
                "isEnteringFullscreen" to isEnteringFullscreen,
                "episodeDuration" to DurationConverter
                    .millisToSeconds(playbackState.duration),
                "elapsedTime" to DurationConverter
                    .millisToSeconds(playbackState.currentPosition),
                "episodeId" to audioEpisodeItem?.id,
                "podcastId" to audioEpisodeItem?.podcastId,
                "method" to fullscreenToggleMethod.value,
            )
        )
    }

    override fun sendVideoPreviewDurationEvent(
        item: AudioPlayerEpisodeItem?,
        previewDuration: Int,
        markedAsListened: Boolean?
    ) {
        // A null item still publishes, with null podcastId, episodeId and duration;
        // markedAsListened may also be null.
        publish(
            AnalyticsEvent.PLAYER_VIDEO_PREVIEW_DURATION,
            mapOf(
                "podcastId" to item?.podcastId,
                "episodeId" to item?.id,
                "previewDuration" to previewDuration,
                "duration" to item?.duration,
                "markedAsListened" to markedAsListened
            )
        )
    }

    /**
     * Sends the flag as videoVisible under the video-visibility toggle event, not as a mute state.
     */
    override fun setMuted(visible: Boolean) {
        publish(
            AnalyticsEvent.AUDIO_PLAYER_VIDEO_EPISODE_VISIBILITY_TOGGLE,
            mapOf("videoVisible" to visible)
        )
    }

    override fun onEpisodeSwitched(
        fromQuality: VideoQuality,
        toQuality: VideoQuality,
        wifiVideoStreamingQuality: String,
        cellularVideoStreamingQuality: String
    ) {
        // Sends a streaming-quality change, with both qualities as their value fields and both
        // setting strings passed through unchanged.
        publish(
            AnalyticsEvent.PLAYER_FULLSCREEN_STREAMING_QUALITY_CHANGE,
            mapOf(
                "fromQuality" to fromQuality.value,
                "toQuality" to toQuality.value,
                "wifiVideoStreamingQualitySetting" to wifiVideoStreamingQuality,
                "cellularVideoStreamingQualitySetting" to cellularVideoStreamingQuality,
            )
        )
    }

}
