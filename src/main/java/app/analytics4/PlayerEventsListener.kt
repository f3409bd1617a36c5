/*
 * Forwards Media3 player callbacks into a PlayerEventsTracker2, reading the current item and speed
 * from the tracker's player. Each playback-state change goes to the buffering tracker, and
 * STATE_ENDED also counts as an episode finish. Automatic or repeat item transitions close the
 * current play session, and so does playback starting again after a recorded pause. Errors go to
 * Crashlytics and to the tracker.
 */
package app.analytics4

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class PlayerEventsListener(
  private val tracker: PlayerEventsTracker2,
) : Player.Listener {

  override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
    super.onPlaybackStateChanged(playbackState)
    tracker.bufferingStateTracker.onPlaybackStateChanged(playbackState, tracker.player?.currentMediaItem)
    if (playbackState == Player.STATE_ENDED) {
      tracker.trackEpisodeFinish(tracker.player?.currentMediaItem)
    }
  }

  override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    super.onMediaItemTransition(mediaItem, reason)
    if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT ||
      reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO
    ) {
      tracker.finishPlayTracking()
    }
  }

  override fun onPlayerError(error: PlaybackException) {
    super.onPlayerError(error)
    // Each error is recorded as a non-fatal in Crashlytics and is also reported through the
    // tracker with the current item.
    FirebaseCrashlytics.getInstance().recordException(error)
    tracker.reportPlayerError(error)
  }

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    super.onPlaybackParametersChanged(playbackParameters)
    // Speed is read from the player rather than from the callback argument, and falls back to 1
    // when no player is attached.
    val currentSpeed: Float = tracker.player?.playbackParameters?.speed ?: 1f
    tracker.trackPlaybackSpeed(currentSpeed, tracker.player?.currentMediaItem)
  }

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    super.onPlayWhenReadyChanged(playWhenReady, reason)
    tracker.trackPlayWhenReadyChange(reason)
  }

  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int
  ) {
    super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    // The finished item is taken from oldPosition, because the player's current item has already
    // moved on after an automatic transition.
    if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
      tracker.trackEpisodeFinish(oldPosition.mediaItem)
    }
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    super.onIsPlayingChanged(isPlaying)
    // pauseStartMillis is only set when onStop ran while playWhenReady was true, so this closes
    // that session with its pause length.
    if (isPlaying && tracker.pauseStartMillis != null) {
      tracker.finishPlayTracking()
    }
  }
}
