package app.modal

import android.os.Bundle
import android.support.v4.media.a_2
import app.modal.builders.ModalPayloadBuilder
import app.modals.events.BaseModal
import app.modal.config.AudiobookRateConfig

/**
 * Bound to AudiobookRateConfig through the class passed to the base builder; keep that argument
 * matching the type parameter.
 */
class AudiobookRateModal : ModalPayloadBuilder<AudiobookRateConfig>(AudiobookRateConfig::class) {
    private val modalName = "AudiobookRateModal"
    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // No bundle is built: the config goes to the helper twice, then the call fails.
        a_2.a(modalConfig)
        a_2.a(modalConfig)
        throw NullPointerException()
    }

    companion object
}
