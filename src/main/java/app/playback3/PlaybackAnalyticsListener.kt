/*
 * Logs every playback state change, with the position at that event, and every player error, with
 * its code name, under one tag.
 */
package app.playback3

import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.AnalyticsListener
import logging.Logger

/**
 * Writes the player's errors and state changes to the app log.
 */
@UnstableApi
class PlaybackAnalyticsListener : AnalyticsListener {

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        // state is the raw Media3 STATE_* integer, logged as a number.
        Logger.forest.tag(TAG).info("playbackState = $state, position = ${eventTime.currentPlaybackPositionMs}")
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Logger.forest.tag(TAG).error("player error ${error.errorCodeName}", error)
    }

    private companion object {
        const val TAG = "PLAYBACK_ANALYTICS"
    }
}
