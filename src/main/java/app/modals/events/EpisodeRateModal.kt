/*
 * Modal event for rating an episode; its type string equals NewsEpisodeRateModal's.
 */
package app.modals.events

import android.os.Bundle
import com.pelmerel.dto.AudioPlayerEpisodeItem

class EpisodeRateModal(
    val item: AudioPlayerEpisodeItem,
    onClose: (Bundle) -> Unit,
) : BaseModal(onClose) {
    override val type = "EpisodeRateModal"
}
