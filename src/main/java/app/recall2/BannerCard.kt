package app.recall2

import com.pelmerel.dto.AudioPlayerItem

/**
 * Where a recall card of the section leads: the item's page, and its episode modal once shown.
 */
interface BannerCard {
    fun trackPlayerItemOpen(playerItem: AudioPlayerItem)

    suspend fun openEpisodeModal(item: AudioPlayerItem)

    fun openChannel(playerItem: AudioPlayerItem) = trackPlayerItemOpen(playerItem)

    suspend fun openEpisodeDetails(audioPlayerItem: AudioPlayerItem) = openEpisodeModal(audioPlayerItem)
}

typealias RecallSectionRouter = BannerCard
