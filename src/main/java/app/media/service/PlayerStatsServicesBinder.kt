/*
 * Binds three playback listeners and a processors lifecycle to one player. connect passes the
 * player to each listener's onMediaItemChanged and then starts the processors. release calls
 * onStateChanged on the listeners and then releases the processors, so the lifecycle is both
 * started last and released last.
 */
package app.media.service

import androidx.media3.common.Player
import app.analytics4.EventsRecorder
import app.analytics4.PlaybackEventListener
import app.playback.Lifecycle
import app.player.controller.PlayerControl

class PlayerStatsServicesBinder(
    private val playerEventsPublisher: PlaybackEventListener,
    private val playbackStateManager: PlayerControl,
    private val playbackInterruptionTracker: EventsRecorder,
    private val playerProcessorsManager: Lifecycle,
) : MediaServiceBinder {

    override fun release() {
        playerEventsPublisher.onStateChanged()
        playbackStateManager.onStateChanged()
        playbackInterruptionTracker.onStateChanged()
        playerProcessorsManager.release()
    }

    override fun connect(player: Player) {
        playerEventsPublisher.onMediaItemChanged(player)
        playbackStateManager.onMediaItemChanged(player)
        playbackInterruptionTracker.onMediaItemChanged(player)
        playerProcessorsManager.start()
    }
}
