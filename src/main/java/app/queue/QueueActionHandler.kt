package app.queue

import app.obbetra.QueueAction
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import kotlinx.coroutines.flow.SharedFlow

/**
 * Queue actions on an item after its access check (MediaQueueAccessChecker), as its Kotlin
 * implementer overrides them (QueueActionHandler.java is the same interface as Java sees it).
 */
interface QueueActionHandler {
  /** The manual queue's actions. */
  val scope: SharedFlow<*>

  fun hasItem(itemId: String): Boolean

  // Kotlin's default argument for screenType: null when omitted.
  suspend fun performQueueAction(request: QueueAction, item: AudioPlayerItem, screenType: ScreenType? = null, placement: PlayerPlacement): Any?
}
