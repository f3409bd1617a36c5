/*
 * Measures how long the player stays in the buffering state and sends an analytics event when a
 * stall lasts at least a threshold read from remote config. onPlaybackStateChanged stores a start
 * time when buffering begins. Any other state goes to trackBuffering, which computes the elapsed
 * time, checks it against the threshold, reports the event if it qualifies and then clears the
 * start time. The start timestamp is the only state kept between calls, and zero means no
 * buffering period is open.
 */
package app.analytics4

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.playback3.MetadataKey
import app.playback3.getStreamMedia
import app.playback3.getStringValue
import app.remoteconfig.CrashSessionController
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class BufferingTracker(
    private val eventsService: AnalyticsBridge,
    private val remoteConfigService: CrashSessionController
) {
    private var bufferingStartMillis: Long = 0L

    private fun getBufferingThreshold(): Long {
        val configKey = "pelmerel_android_native_player_buffering_threshold"
        return remoteConfigService.getEntry(configKey).asLong()
    }

    private fun stateName(state: Int): String = when (state) {
        Player.STATE_IDLE -> "idle"
        Player.STATE_BUFFERING -> "buffering"
        Player.STATE_READY -> "ready"
        Player.STATE_ENDED -> "ended"
        else -> "unknown"
    }

    private fun trackBuffering(state: Int, mediaItem: MediaItem?) {
        if (bufferingStartMillis > 0 && mediaItem != null) {
            val bufferingDurationMillis = System.currentTimeMillis() - bufferingStartMillis
            val bufferingThreshold = getBufferingThreshold()
            // A threshold of 0 turns reporting off. Otherwise, with a threshold of 2000, a 2500 ms
            // stall is reported and a 1500 ms stall is not.
            if (bufferingThreshold != 0L && bufferingDurationMillis >= bufferingThreshold) {
                val streamMedia = mediaItem.mediaMetadata.getStreamMedia()
                val params = mapOf(
                    "bufferingDuration" to bufferingDurationMillis,
                    "toState" to stateName(state),
                    "itemId" to mediaItem.mediaId,
                    "streamMediaType" to streamMedia?.type?.rawValue,
                    "type" to mediaItem.mediaMetadata.getStringValue(MetadataKey.TYPE),
                )
                this@BufferingTracker.eventsService.trackEvent(
                    AnalyticsEvent.PLAYER_BUFFERING_TRACKING,
                    params
                )
            }
        }
        // Clearing runs whether or not an event was sent, so a later non-buffering state with no
        // new buffering start reports nothing.
        reset()
    }

    private fun markBufferingStart() {
        bufferingStartMillis = System.currentTimeMillis()
    }

    fun reset() {
        bufferingStartMillis = 0L
    }

    fun onPlaybackStateChanged(state: Int, mediaItem: MediaItem?) {
        if (state == Player.STATE_BUFFERING) {
            // Each buffering state restarts the clock, so repeated buffering states measure from
            // the latest one.
            markBufferingStart()
        } else {
            trackBuffering(state = state, mediaItem = mediaItem)
        }
    }
}
