package app.analytics4

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.pelmerel.app.core.events.AnalyticsEvent

/**
 * Playback lifecycle seen by the media service and its player wrapper; PlayerEventsTracker2 reports
 * it as analytics events.
 */
interface PlaybackEventListener {

    fun onStateChanged()

    fun onPause()

    fun onResume()

    fun onStop()

    fun onItemTransition(reason: Int, mediaItem: MediaItem?)

    fun onEvent(type: AnalyticsEvent, attributes: Map<String, Any?>)

    fun onMediaItemChanged(player: Player)
}
