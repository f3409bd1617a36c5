/*
 * Reports a playback interruption when a Media3 player is still buffering the same media item 200
 * ms after it started buffering. onMediaItemChanged attaches the listener. Its playback-state
 * callback stores a (buffering, mediaId) pair in bufferingState and starts or cancels a delayed
 * check on the main scope. Position discontinuities cancel the pending check, and onStateChanged
 * detaches the listener and cancels it too. launchBufferingCheck cancels the previous job before
 * storing a new one in playbackJob.
 */
package app.analytics4

import androidx.media3.common.Player
import app.dispatchers.AppScope
import app.audio.limiter.NetworkMonitor
import com.pelmerel.app.core.events.EventSink
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerBufferingMonitor(
  private val appScope: AppScope,
  private val eventsPublisher: EventSink,
  private val networkStateService: NetworkMonitor,
) : EventsRecorder {

  private var player: Player? = null
  /**
   * Holds whether the player is buffering and which media id was current then; the delayed check
   * compares it before and after its wait.
   */
  private val bufferingState = MutableStateFlow<Pair<Boolean, String?>>(false to null)
  private var playbackJob: Job? = null

  override fun onStateChanged() {
    player?.removeListener(playerListener)
    player = null
    cancelPlaybackJob()
  }

  /**
   * The stored player is what publishBufferingEvent later reads buffer and position values from.
   */
  override fun onMediaItemChanged(player: Player) {
    this.player = player
    player.addListener(playerListener)
  }

  private fun cancelPlaybackJob() {
    playbackJob?.cancel()
  }

  /**
   * Cancelling first means a repeated entry into buffering restarts the 200 ms wait instead of
   * running two checks.
   */
  private fun launchBufferingCheck() {
    cancelPlaybackJob()
    playbackJob = appScope.mainScope.launch {
      val mediaId = bufferingState.value.second
      // Example: buffering starts on item A at 0 ms and is still buffering A at 200 ms, so one
      // event is published; leaving buffering or switching to item B before then publishes
      // nothing.
      delay(200)
      // Report only if still buffering the same item after the delay
      if (bufferingState.value.first && bufferingState.value.second == mediaId) {
        publishBufferingEvent(mediaId)
      }
    }
  }

  /**
   * With no player attached the buffer and position values fall back to 0, and a null media id
   * becomes an empty id.
   */
  private fun publishBufferingEvent(mediaId: String?) {
    eventsPublisher.addListener(
      PlaybackInterruptionEvent(
        id = mediaId.orEmpty(),
        networkState = networkStateService.observe().value,
        bufferedDuration = player?.totalBufferedDuration ?: 0,
        bufferedUpTo = player?.bufferedPosition ?: 0,
        currentPosition = player?.currentPosition ?: 0,
      ),
    )
  }

  private val playerListener = object : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
      super.onEvents(player, events)
      // onEvents runs after the individual callbacks of the same batch, so a check started by a
      // state change that arrived together with a discontinuity is cancelled.
      if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED) &&
        events.contains(Player.EVENT_POSITION_DISCONTINUITY)
      ) {
        cancelPlaybackJob()
      }
    }

    override fun onPositionDiscontinuity(
      oldPosition: Player.PositionInfo,
      newPosition: Player.PositionInfo,
      reason: Int
    ) {
      cancelPlaybackJob()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
      // The media id comes from the stored player, so it is null when no player has been attached.
      val mediaId = player?.currentMediaItem?.mediaId
      if (playbackState == Player.STATE_BUFFERING) {
        bufferingState.value = true to mediaId
        launchBufferingCheck()
      } else {
        bufferingState.value = false to mediaId
        cancelPlaybackJob()
      }
    }
  }
}
