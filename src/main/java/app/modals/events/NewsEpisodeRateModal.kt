/*
 * Modal event for rating a news episode; its type is "EpisodeRateModal", the same string
 * EpisodeRateModal uses.
 */
package app.modals.events

import android.os.Bundle
import com.pelmerel.dto.AudioPlayerNewsEpisodeItem

class NewsEpisodeRateModal(
    val item: AudioPlayerNewsEpisodeItem,
    onClose: (Bundle) -> Unit,
) : BaseModal(onClose) {
    override val type = "EpisodeRateModal"
}
