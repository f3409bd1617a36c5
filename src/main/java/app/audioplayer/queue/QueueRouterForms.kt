package app.audioplayer.queue

import app.modals.events.toEpisodeDarkModalItem
import com.pelmerel.dto.AudioPlayerItem

/** The dark episode modal's item, as the queue router maps a picked item. */
internal fun toEpisodeDarkModalItem(item: AudioPlayerItem) = item.toEpisodeDarkModalItem()
