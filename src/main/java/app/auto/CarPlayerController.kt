/*
 * Receives Android Auto callbacks and forwards them as CarGeneralEvents calls. It holds an
 * optional Player, given by setPlayer and dropped by clearPlayer. onCurrentItemSelected reads that
 * player to report the chosen audiobook or episode, so it sends nothing until setPlayer has been
 * called.
 */
package app.auto

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.playback3.toAudioPlayerItem
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem
import com.pelmerel.dto.AudioPlayerItem
import app.audio.limiter.NetworkMonitor

class CarPlayerController(private val carGeneralEventsProvider: CarGeneralEvents,
                          private val networkStateService: NetworkMonitor,
) : CarGeneralEventsPublisher {
    /**
     * Null until setPlayer runs and again after clearPlayer.
     */
    private var player: Player? = null

    // 0: disconnected, 2: connected
    override fun onConnectionChanged(status: Int) {
        // Only 0 and 2 are mapped to events; any other status, such as 1, sends nothing.
        when (status) {
            0 -> carGeneralEventsProvider.sendDidDisconnectEvent()
            2 -> carGeneralEventsProvider.sendDidConnectEvent()
        }
    }

    override fun setPlayer(player: Player) {
        this.player = player
    }

    override fun clearPlayer() {
        player = null
    }

    override fun onSearch(query: String) {
        carGeneralEventsProvider.sendSearchEvent(query)
    }

    override fun onCurrentItemSelected() {
        player?.let { player ->

            val selectedMediaItem: MediaItem? = player.currentMediaItem
            selectedMediaItem?.let {
                val selectedAppItem: AudioPlayerItem? = it.toAudioPlayerItem()
                val isOnline = networkStateService.isConnected()
                // Only audiobooks and episodes raise the offline event; other item types never do,
                // even when offline.
                val shouldLogConnectionAbsence = !isOnline && (selectedAppItem is AudioPlayerAudiobookItem || selectedAppItem is AudioPlayerEpisodeItem)

                // The offline event goes out before the selection event, so an offline episode
                // sends both, in that order.
                if (shouldLogConnectionAbsence) {
                    carGeneralEventsProvider.sendNoInternetEvent()
                }

                // A null or other kind of item gets no selection event.
                when (selectedAppItem) {
                    is AudioPlayerAudiobookItem -> carGeneralEventsProvider.sendAudioBookSelectedEvent(selectedAppItem.id)
                    is AudioPlayerEpisodeItem -> carGeneralEventsProvider.sendEpisodeSelectedEvent(selectedAppItem.id, selectedAppItem.podcastId)
                }
            }
        }
    }
}
