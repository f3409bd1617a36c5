/*
 * Modal event that shares an audio item. The share source's string value becomes the modal name,
 * and position defaults to 0.
 */
package app.modals.events

import android.os.Bundle
import com.pelmerel.dto.AudioPlayerItem

class ShareModal(
    val shareSource: ShareSource,
    val item: AudioPlayerItem,
    val position: Int = 0,
    onClose: (Bundle) -> Unit = {},
) : BaseModal(onClose, shareSource.value) {
    override val type = "Share"

    // Where the share started; BaseModal.name receives the value string, not the constant's name.
    enum class ShareSource(val value: String) {
        PLAY_EPISODE("playEpisode"),
        PLAYLIST("playlist"),
        PODCAST("podcast"),
        VIDEO_TRAILER("videoTrailer"),
        AUDIOBOOK("audiobook"),
        EPISODE("episode"),
        PLAY_NEWS_EPISODE("playNewsEpisode")
    }
}
