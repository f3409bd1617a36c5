/*
 * Serves queue queries and actions through the manual queue listener. scope exposes the listener's
 * queue state flow, and hasItem asks the listener whether it holds an id. performQueueAction first
 * plays the item at the given placement and reports the selection only if that succeeds.
 */
package app.queue

import app.core.AudioItemPlayer
import app.obbetra.AudioPlayerListener
import app.obbetra.QueueAction
import com.pelmerel.app.core.events.ScreenType
import com.pelmerel.app.player.PlayerPlacement
import com.pelmerel.dto.AudioPlayerItem
import outcome.onRight

internal class MediaQueueAccessChecker(
    private val mediaAccessValidator: AudioItemPlayer,
    private val obbeTraManager: AudioPlayerListener
) : QueueActionHandler {
    private val obbeTraFlow = obbeTraManager.queueStateFlow

    /**
     * The getter returns the flow captured once at construction.
     */
    override val scope get() = obbeTraFlow

    override fun hasItem(id: String): Boolean {
        return obbeTraManager.containsItem(id)
    }

    override suspend fun performQueueAction(
        action: QueueAction,
        item: AudioPlayerItem,
        screenType: ScreenType?,
        placement: PlayerPlacement
    ) = mediaAccessValidator.playItem(item, placement).onRight {
        obbeTraManager.onItemSelected(action, item, screenType)
    }
}
