package app.modals.events

import com.pelmerel.dto.AudioPlayerItem

/** The share modal under the argument names the audio player's router passes (position in seconds). */
fun ShareModal(source: ShareModal.ShareSource, mediaItemDto: AudioPlayerItem, currentPlayTimeSec: Int = 0) =
    ShareModal(shareSource = source, item = mediaItemDto, position = currentPlayTimeSec)
