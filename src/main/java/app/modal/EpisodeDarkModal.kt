package app.modal

import android.os.Bundle
import android.support.v4.media.a_2
import app.modal.builders.ModalPayloadBuilder
import app.modals.events.BaseModal
import app.modal.config.EpisodeDarkConfig

/**
 * Bound to EpisodeDarkConfig through the class passed to the base builder; keep that argument
 * matching the type parameter.
 */
class EpisodeDarkModal : ModalPayloadBuilder<EpisodeDarkConfig>(EpisodeDarkConfig::class) {
    private val modalName: String = "EpisodeDark"
    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // No bundle is built: the config goes to the helper twice, then the call fails.
        a_2.a(modalConfig)
        a_2.a(modalConfig)
        throw NullPointerException()
    }

    companion object
}
