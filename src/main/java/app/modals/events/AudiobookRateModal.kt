/*
 * Modal event that carries an audiobook item and a source, which may be null.
 */
package app.modals.events

import android.os.Bundle
import com.pelmerel.dto.AudioPlayerAudiobookItem

class AudiobookRateModal(
    val item: AudioPlayerAudiobookItem,
    val source: String?,
    onClose: (Bundle) -> Unit,
) : BaseModal(onClose) {
    override val type = "AudiobookRateModal"
}
