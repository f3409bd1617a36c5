/*
 * Builds the share modal props Bundle for a podcast from an ObtaNorShare event, including the
 * share URL that the event carries.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.ObtaNorShare

class PodcastShareModal : ModalPayloadBuilder(ObtaNorShare::class) {
    private val namespace = "Share"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // Throws ClassCastException for anything other than ObtaNorShare.
        val obtaNor = (modalConfig as ObtaNorShare).obtaNor
        val podcast = obtaNor.podcast
        val props = Bundle().apply {
            putString("title", podcast.title)
            putString("imageUrl", podcast.coverImageUrl)
            putString("subtitle", podcast.authorName)
            putString("namespace", getNamespace())
            // Among these share builders, only this one puts a shareUrl in the props.
            putString("shareUrl", obtaNor.shareUrl)

            putBundle("shareProps", Bundle().apply {
                putString("resourceId", podcast.id)
                // The source is a fixed literal and does not come from the event.
                putString("source", "podcast")
            })

            putBundle("metadata", Bundle().apply {
                // Same id as resourceId.
                putString("podcastId", podcast.id)
            })
        }

        return props
    }

    fun getNamespace(): String = namespace
}
