/*
 * Streaming-quality modal event carrying an amount; it passes false explicitly as BaseModal's
 * third argument.
 */
package app.modals.events

import android.os.Bundle

class VideoStreamingQualityShare(
    val amount: Double,
    onClose: (Bundle) -> Unit = {},
    name: String? = null
) : BaseModal(onClose, name, false) {
    override val type: String = "videoStreamingQualityModal"
}
