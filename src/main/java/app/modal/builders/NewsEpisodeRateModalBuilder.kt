/*
 * Mirrors EpisodeRateModalBuilder field for field but matches NewsEpisodeRateModal.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.NewsEpisodeRateModal

class NewsEpisodeRateModalBuilder : ModalPayloadBuilder(NewsEpisodeRateModal::class) {
    /**
     * This is the same namespace string EpisodeRateModalBuilder uses, so the receiver cannot tell
     * the two payloads apart by namespace.
     */
    val namespace = "EpisodeRateModal"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        val item = (modalConfig as NewsEpisodeRateModal).item
        return Bundle().apply {
            putString("id", item.id)
            putString("podcastId", item.podcastId)
            putString("imageUrl", item.imageUrl)
            putString("podcastName", item.podcastName)
            putString("title", item.title)
            putString("source", item.source)
            putString("namespace", namespace)
        }
    }

    companion object
}
