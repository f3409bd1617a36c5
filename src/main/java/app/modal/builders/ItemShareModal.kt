/*
 * Builds the share sheet props Bundle from a ShareSheet event's item, with the title, cover image,
 * author subtitle, badge and share source.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.ShareSheet

class ItemShareModal : ModalPayloadBuilder(ShareSheet::class) {
    private val namespace = "Share"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // Any other BaseModal makes this cast throw ClassCastException.
        val shareSheet = modalConfig as ShareSheet
        val item = shareSheet.item
        val props = Bundle().apply {
            putString("title", item.title)
            putString("imageUrl", item.images.coverImageUrl)

            val shareSource = shareSheet.shareSource
            putBundle("shareProps", Bundle().apply {
                putString("resourceId", item.id)
                putString("source", shareSource.wireName)
            })

            putString("subtitle", item.authorName)

            putBundle("metadata", Bundle().apply {
                // Carries the same item id as resourceId, under the podcastId key.
                putString("podcastId", item.id)
            })

            // When the item has no badge, the key is stored with a null value.
            putString("badge", item.featuresStatus.badge?.value)
            putString("namespace", getNamespace())
        }
        return props
    }

    fun getNamespace(): String = namespace
}
