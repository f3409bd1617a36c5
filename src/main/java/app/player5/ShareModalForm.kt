package app.player5

import app.modals.events.ShareModal
import com.pelmerel.dto.AudioPlayerItem

/** The share modal under the argument names the player's router builds it by (the position in seconds). */
internal fun ShareModal(source: ShareModal.ShareSource, mediaItemDto: AudioPlayerItem, currentPlayTimeSec: Int = 0) =
    ShareModal(shareSource = source, item = mediaItemDto, position = currentPlayTimeSec)
