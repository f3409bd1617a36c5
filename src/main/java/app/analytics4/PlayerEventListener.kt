/*
 * Lists the player and download callbacks that an analytics sender implements. Several calls
 * receive a nullable MediaItem, so each implementation must handle a call that has no item.
 */
package app.analytics4

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import app.model3.StreamMediaType

/**
 * Player and content callbacks that are reported as analytics events; PlayerEventsTracker sends them.
 */
interface PlayerEventListener {

    fun release()

    fun onDownloadStateChanged(played: Boolean, id: String, streamMediaType: StreamMediaType?, source: String?)

    fun onPlayerError(mediaItem: MediaItem?, error: PlaybackException)

    fun onPlayerStarted(rate: String, mediaItem: MediaItem?)

    fun onTrackChanged(id: String, title: String)

    fun onPlayerReady(mediaItem: MediaItem?)

    fun onTrackEvent(id: String, podcastName: String, categoryTitle: String, podcastId: String, streamMediaType: StreamMediaType?, episodeTitle: String)

    /**
     * intTimeToPlay may be null, and playerPayload is a map of extra values passed along with the
     * position.
     */
    fun onPositionChanged(
        mediaItem: MediaItem?,
        isDownloaded: Boolean,
        intTimeToPlay: Long?,
        playerPayload: Map<String, Any?>,
    )
}
