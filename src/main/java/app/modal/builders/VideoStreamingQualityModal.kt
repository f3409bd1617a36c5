/*
 * Builds the props Bundle for the video streaming quality modal, with fixed styling and a height
 * taken from the event.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.VideoStreamingQualityShare

class VideoStreamingQualityModal : ModalPayloadBuilder(VideoStreamingQualityShare::class) {
    private val namespace = "videoStreamingQualityModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        val qualityConfig = modalConfig as VideoStreamingQualityShare
        val props = Bundle().apply {
            putString("namespace", getNamespace())
            putString("backgroundColor", "#14181F")
            putInt("borderRadius", 12)
            // The event's amount is used directly as the modal height.
            putDouble("height", qualityConfig.amount)
        }
        return props
    }

    fun getNamespace(): String = namespace
}
