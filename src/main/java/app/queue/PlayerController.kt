package app.queue

import app.theme.MediaQueueItem
import app.theme.PlaylistAction
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.SharedFlow

/**
 * The play queue: the current item, the manual and smart items after it, and the actions that
 * change them. MediaQueueManager keeps it.
 */
interface PlayerController : QueueStore, PlayerStateCallbacks {
  val currentItem: MediaQueueItem?

  /** The callers' names for [currentItem]. */
  val state: MediaQueueItem? get() = currentItem

  val currentQueueItem: MediaQueueItem? get() = currentItem

  val isPlaying: Boolean

  /** The player side's name for [queueStateFlow]. */
  fun getPlaylistActions(): SharedFlow<PlaylistAction> = queueStateFlow

  /** The JS queue module's names: the actions that change the queue, and its items. */
  val queueChanges: SharedFlow<PlaylistAction> get() = queueStateFlow

  val queueItems: List<MediaQueueItem> get() = items

  /** The description's name for [queueStateFlow]. */
  fun playerEvents(): SharedFlow<PlaylistAction> = queueStateFlow

  /** The media service let its player go: the queue in memory is emptied; the stored one stays. */
  fun onPlayerUnbound() = release()

  // Kotlin's default argument for autoplay: false when omitted.
  fun prepareNewItem(item: AudioPlayerItem, startPosition: Long?, resetPosition: Boolean, autoPlay: Boolean = false)

  fun setMuted(muted: Boolean)

  fun stop()

  fun updateSetting(id: String, restoreSmart: Boolean)
}
