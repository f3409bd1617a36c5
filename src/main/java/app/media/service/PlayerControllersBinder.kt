/*
 * Groups the queue controller and two pre-roll collaborators behind one connect/release pair.
 * connect gives the player to the two pre-roll pieces first and the queue controller last, then
 * refreshes the queue. release calls onStateChanged on all three.
 */
package app.media.service

import androidx.media3.common.Player
import app.player.di.DalnoTiaTracker
import app.player.di.SupportedMediaChecker
import app.queue.PlayerView2

class PlayerControllersBinder(
    private val playerQueueController: PlayerView2,
    private val preRollManager: SupportedMediaChecker,
    private val preRollTransitionListener: DalnoTiaTracker,
) : MediaServiceBinder {

    override fun release() {
        playerQueueController.onStateChanged()
        preRollManager.onStateChanged()
        preRollTransitionListener.onStateChanged()
    }

    override fun connect(player: Player) {
        preRollManager.onMediaItemChanged(player)
        preRollTransitionListener.onMediaItemChanged(player)
        playerQueueController.onMediaItemChanged(player)
        playerQueueController.refresh()
    }
}
