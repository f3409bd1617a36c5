package app.modals.events

import com.pelmerel.dto.AudioPlayerItem

/**
 * The form the player and home feed call the mapping in (AudioPlayerItemMapper.x(item)).
 */
object AudioPlayerItemMapper {
    fun toEpisodeDarkModalItem(item: AudioPlayerItem): EpisodeDarkModalItem = item.toEpisodeDarkModalItem()
}
