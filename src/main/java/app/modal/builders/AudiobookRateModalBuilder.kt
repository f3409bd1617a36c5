/*
 * Builds the AudiobookRateModal payload: the item's id, title and image URL, an optional initial
 * rating, and the namespace key.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.AudiobookRateModal
import app.modals.events.BaseModal

class AudiobookRateModalBuilder : ModalPayloadBuilder(AudiobookRateModal::class) {
    val namespace = "AudiobookRateModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // The cast holds because ModalBundleFactory calls this only after an exact class match.
        // Any other config type would throw ClassCastException.
        val item = (modalConfig as AudiobookRateModal).item
        return Bundle().apply {
            putString("id", item.id)
            putString("title", item.title)
            putString("imageUrl", item.imageUrl)
            // When source is null the "initialRating" key is left out entirely, rather than stored
            // as null.
            if (modalConfig.source != null) {
                putString("initialRating", modalConfig.source)
            }
            putString("namespace", namespace)
        }
    }

    companion object
}
