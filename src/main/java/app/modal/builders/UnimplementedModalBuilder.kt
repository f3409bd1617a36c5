package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.DefaultSectionItem

/**
 * Registered in ModalBundleFactory, so any DefaultSectionItem config passed to showModal is routed
 * here.
 */
class UnimplementedModalBuilder : ModalPayloadBuilder(DefaultSectionItem::class) {
    private val namespace = "EpisodeDark"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // This builder never produces a bundle; it always fails after the casts
        modalConfig as DefaultSectionItem
        modalConfig as DefaultSectionItem
        return null!!
    }

    companion object
}
