/*
 * Copies an EpisodeRateModal item's ids, image URL, podcast name, title and source into a flat
 * bundle tagged with the namespace.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.EpisodeRateModal

class EpisodeRateModalBuilder : ModalPayloadBuilder(EpisodeRateModal::class) {
    val namespace = "EpisodeRateModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        val item = (modalConfig as EpisodeRateModal).item
        return Bundle().apply {
            putString("id", item.id)
            putString("podcastId", item.podcastId)
            putString("imageUrl", item.imageUrl)
            putString("podcastName", item.podcastName)
            putString("title", item.title)
            // ModalBundleFactory.showModal later overwrites "source" with config.name after this
            // bundle is returned.
            putString("source", item.source)
            putString("namespace", namespace)
        }
    }

    companion object
}
