package app.analytics4

import androidx.media3.common.MediaItem
import com.pelmerel.app.core.events.AnalyticsEvent

/** Playback lifecycle as the player service reports it, for analytics. */
interface PlaybackEventListener : EventsRecorder {
    fun onPause()

    fun onResume()

    fun onStop()

    fun onItemTransition(reason: Int, mediaItem: MediaItem?)

    fun onEvent(type: AnalyticsEvent, attributes: Map<String, Any?>)
}
