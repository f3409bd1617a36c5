/*
 * Turns player lifecycle and Media3 events into analytics calls, adding a snapshot of the attached
 * player's state to most of them. onMediaItemChanged attaches a PlayerEventsListener that calls
 * back into the internal methods, and onStateChanged detaches it. finishPlayTracking closes a play
 * session: it reports the current item with an offline flag, pause length and queue-derived
 * parameters, then publishes EPISODE_PLAY. onStop either closes the session at once or, while
 * playWhenReady is true, records a pause start so the listener closes it once playback resumes.
 * finishPlayTracking does nothing while the pre-roll checker supports the current item.
 */
package app.analytics4

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import app.audio.downloads.DownloadController
import app.player.di.SupportedMediaChecker
import app.queue.PlayerController
import app.theme.MediaQueueItem
import app.theme.toQueueSource
import com.pelmerel.app.core.events.AnalyticsBridge
import com.pelmerel.app.core.events.AnalyticsEvent

class PlayerEventsTracker2(
  private val eventsService: AnalyticsBridge,
  private val mediaPlayerEventsHelper: PlayerEventListener,
  private val playerListeningEventsPublisher: PlayerEventTracker,
  private val audioDownloadHelper: DownloadController,
  internal val bufferingStateTracker: BufferingTracker,
  private val masterQueueManager: PlayerController,
  private val preRollManager: SupportedMediaChecker,
) : PlaybackEventListener {

  /**
   * A single instance is created on first use, so onStateChanged removes the same object that
   * onMediaItemChanged added.
   */
  private val playerListener by lazy {
    PlayerEventsListener(this@PlayerEventsTracker2)
  }

  internal var player: Player? = null
    private set

  /**
   * Wall-clock milliseconds at which onStop ran with playWhenReady true; finishPlayTracking clears
   * it, and while it is non-null the listener treats a return to playing as the end of the
   * session.
   */
  internal var pauseStartMillis: Long? = null
    private set

  override fun onStateChanged() {
    player?.removeListener(playerListener)
    player = null
  }

  override fun onPause() {
    eventsService.trackEvent(AnalyticsEvent.PLAYER_PAUSE_EVENT, withPlayerState(emptyMap()))
  }

  override fun onResume() {
    eventsService.trackEvent(AnalyticsEvent.PLAYER_STOP_EVENT, withPlayerState(emptyMap()))
  }

  /**
   * Example: stop at 10 000 ms with playWhenReady true, then playing resumes at 13 500 ms;
   * finishPlayTracking reports a pauseTime of 3 500.
   */
  override fun onStop() {
    if (player?.playWhenReady == true) {
      pauseStartMillis = System.currentTimeMillis()
    } else {
      finishPlayTracking()
    }
  }

  /**
   * Reasons 6 and 7 map to PLAYER_PREVIOUS, 8 to 10 map to PLAYER_SKIP, and any other reason
   * tracks nothing; these events carry only the episode id, without the player snapshot.
   */
  override fun onItemTransition(reason: Int, mediaItem: MediaItem?) {
    val eventName = when (reason) {
      6,
      7 -> AnalyticsEvent.PLAYER_PREVIOUS

      8,
      9,
      10 ->
        AnalyticsEvent.PLAYER_SKIP

      else -> null
    }
    if (eventName != null) {
      trackEpisodeEvent(eventName, mediaItem)
    }
  }

  override fun onEvent(event: AnalyticsEvent, payload: Map<String, Any?>) {
    eventsService.trackEvent(event, withPlayerState(payload))
  }

  override fun onMediaItemChanged(player: Player) {
    player.addListener(playerListener)
    this.player = player
  }

  /**
   * The source key is added whenever a queue item is found, even if it resolves to null; the
   * strategy key is added only when it is non-null.
   */
  private fun buildEventParams(mediaQueueItem: MediaQueueItem?): Map<String, Any?> {
    var params = buildPlayerState()
    if (mediaQueueItem != null) {
      val source = resolveSource(mediaQueueItem)
      params = params + (KEY_SOURCE to source)
      val smartQueueStrategy = mediaQueueItem.smartQueueStrategy
      if (smartQueueStrategy != null) {
        params = params + (SMART_QUEUE_STRATEGY to smartQueueStrategy)
      }
    }
    return params
  }

  /**
   * Returns an empty map when no player is attached, so events then carry only their own
   * parameters.
   */
  private fun buildPlayerState(): Map<String, Any?> {
    return buildMap {
      val p = player
      if (p != null) {
        putAll(
          mapOf(
            KEY_PLAY_WHEN_READY to p.playWhenReady,
            KEY_IS_PLAYING to p.isPlaying,
            KEY_CURRENT_POSITION to p.currentPosition,
            KEY_DURATION to p.duration,
            KEY_TOTAL_BUFFERED_DURATION to p.totalBufferedDuration,
            KEY_IS_CASTING to (p.deviceInfo.playbackType == PLAYBACK_TYPE_REMOTE),
            KEY_PLAYBACK_STATE to p.playbackState,
            KEY_CURRENT_ITEM_INDEX to p.currentMediaItemIndex,
            KEY_MEDIA_ITEM_COUNT to p.mediaItemCount,
          )
        )
      }
    }
  }

  private fun resolveSource(mediaQueueItem: MediaQueueItem): String? {
    // The item's own source wins unless it is null or blank, in which case the source derived by
    // toQueueSource is used.
    return mediaQueueItem.audioPlayerItem.source?.takeIf { it.isNotBlank() }
      ?: mediaQueueItem.toQueueSource().source
  }

  private fun isPreRollSupported(): Boolean {
    // With no player or no current item, the check runs on MediaItem.EMPTY.
    val currentMediaItem = player?.currentMediaItem ?: MediaItem.EMPTY
    return preRollManager.isSupported(currentMediaItem)
  }

  internal fun reportPlayerError(error: PlaybackException) {
    mediaPlayerEventsHelper.onPlayerError(player?.currentMediaItem, error)
  }

  internal fun trackPlayWhenReadyChange(playWhenReadyChangeReason: Int) {
    eventsService.trackEvent(
      AnalyticsEvent.PLAYER_PLAY_WHEN_READY_CHANGED,
      withPlayerState(
        mutableMapOf(
          KEY_PLAY_WHEN_READY_CHANGE_REASON to playWhenReadyChangeReason,
        )
      )
    )
  }

  internal fun trackEpisodeFinish(item: MediaItem?) {
    // A null item reports nothing; otherwise both the helper and the listening-events publisher
    // are told of the finish.
    item?.let { mediaItem ->
      mediaPlayerEventsHelper.onPlayerReady(mediaItem)
      playerListeningEventsPublisher.onPlayerEvent(
        PlayerEventTracker.PlayerEvent.EPISODE_FINISH,
        mediaItem
      )
    }
  }

  internal fun finishPlayTracking() {
    // When the check is true the whole body is skipped, including clearing pauseStartMillis, so a
    // recorded pause start stays set.
    if (!isPreRollSupported()) {
      player?.currentMediaItem?.let { mediaItem ->
        val isOffline = audioDownloadHelper.isFailed(mediaItem.mediaId)
        // Null when no pause was recorded, so the helper receives null rather than a zero
        // duration.
        val pauseTime = pauseStartMillis?.let { System.currentTimeMillis() - it }
        // Linear search by id; if the item is not in the queue, the parameters carry the player
        // state only.
        val mediaQueueItem = masterQueueManager.items.find { item: MediaQueueItem ->
          item.audioPlayerItem.id == mediaItem.mediaId
        }
        mediaPlayerEventsHelper.onPositionChanged(
          mediaItem,
          isOffline,
          pauseTime,
          buildEventParams(mediaQueueItem),
        )
        playerListeningEventsPublisher.onPlayerEvent(
          PlayerEventTracker.PlayerEvent.EPISODE_PLAY,
          mediaItem
        )
      }
      pauseStartMillis = null
    }
  }

  private fun trackEpisodeEvent(name: AnalyticsEvent, mediaItem: MediaItem?) {
    eventsService.trackEvent(name, mapOf(EPISODE_ID to mediaItem?.mediaId))
  }

  internal fun trackPlaybackSpeed(speed: Float, mediaItem: MediaItem?) {
    mediaItem?.let {
      // Speed is passed as its string form, for example 1.5f becomes "1.5".
      mediaPlayerEventsHelper.onPlayerStarted(speed.toString(), it)
    }
  }

  private fun withPlayerState(params: Map<String, Any?>): Map<String, Any?> {
    // The player snapshot is put after the payload, so its keys overwrite any payload entries with
    // the same name.
    return buildMap {
      putAll(params)
      putAll(buildPlayerState())
    }
  }

  companion object {
    private const val KEY_PLAY_WHEN_READY_CHANGE_REASON = "playWhenReadyChangeReason"
    private const val KEY_PLAY_WHEN_READY = "playWhenReady"
    private const val KEY_IS_PLAYING = "isPlaying"
    private const val KEY_CURRENT_POSITION = "currentPosition"
    private const val KEY_DURATION = "duration"
    private const val KEY_TOTAL_BUFFERED_DURATION = "totalBufferedDuration"
    private const val KEY_IS_CASTING = "isCasting"
    private const val PLAYBACK_TYPE_REMOTE = 1
    private const val KEY_PLAYBACK_STATE = "playbackState"
    private const val KEY_CURRENT_ITEM_INDEX = "currentItemIndex"
    private const val KEY_MEDIA_ITEM_COUNT = "mediaItemCount"
    private const val EPISODE_ID = "episodeId"
    private const val KEY_SOURCE = "source"

    private const val SMART_QUEUE_STRATEGY = "smartQueueStrategy"
  }
}
