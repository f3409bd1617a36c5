package app.recall2

import com.pelmerel.dto.AudioPlayerItem

/**
 * Where a recall card leads: its channel (or news) page and its episode modal.
 */
interface RecallRouter {
    fun openChannelPage(playerItem: AudioPlayerItem)

    fun openEpisodeModal(playerItem: AudioPlayerItem)

    fun openEpisodeDetails(playerItem: AudioPlayerItem) = openEpisodeModal(playerItem)
}
