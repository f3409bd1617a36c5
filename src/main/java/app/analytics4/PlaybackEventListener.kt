package app.analytics4

import androidx.media3.common.MediaItem
import app.player.controller.PlayerListener
import com.pelmerel.app.core.events.AnalyticsEvent

/**
 * Playback lifecycle events for analytics: the player is bound and unbound through
 * [PlayerListener], and the session reports pauses, stops, item transitions and its own events.
 */
interface PlaybackEventListener : PlayerListener {
    fun onPause()

    fun onResume()

    fun onStop()

    fun onItemTransition(reason: Int, mediaItem: MediaItem?)

    fun onEvent(type: AnalyticsEvent, attributes: Map<String, Any?>)
}
