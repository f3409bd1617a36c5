package app.player2

import app.modals.events.ShareModal
import com.pelmerel.dto.AudioPlayerItem

/** The share modal under the argument names this router passes (showNewEpisodeAlert is the position in seconds). */
internal fun ShareModal(shareSource: ShareModal.ShareSource, audioPlayerItem: AudioPlayerItem, showNewEpisodeAlert: Int = 0) =
    ShareModal(shareSource = shareSource, item = audioPlayerItem, position = showNewEpisodeAlert)
