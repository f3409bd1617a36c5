/*
 * Turns a ShareModal event for an audio player item into the Bundle of props for the share modal.
 * Audiobook and episode items take their subtitle and access level from different fields. Only
 * episodes add the podcast id and playback position to the metadata, and any other item type gets
 * empty strings for both.
 */
package app.modal.builders

import android.os.Bundle
import app.modals.events.BaseModal
import app.modals.events.ShareModal
import com.pelmerel.dto.AudioPlayerAudiobookItem
import com.pelmerel.dto.AudioPlayerEpisodeItem

class AudioPlayerShareModal : ModalPayloadBuilder(ShareModal::class) {
    private val namespace = "Share"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        // Throws ClassCastException for any other BaseModal.
        val shareModal = modalConfig as ShareModal
        val item = shareModal.item
        val isAudiobook = item is AudioPlayerAudiobookItem
        // For an audiobook the subtitle is the author name, and for an episode it is the artist.
        val subtitle = when {
            isAudiobook -> {
                item.authorName
            }

            item is AudioPlayerEpisodeItem -> {
                item.artist
            }

            else -> ""
        }
        val audioPlayerItemAccessLevel = when {
            isAudiobook -> {
                item.accessLevel.apiName
            }

            item is AudioPlayerEpisodeItem -> {
                item.accessLevel.apiName
            }

            else -> ""
        }
        val props = Bundle().apply {
            putString("title", item.title)
            putString("imageUrl", item.imageUrl)
            putString("subtitle", subtitle)

            putBundle("metadata", Bundle().apply {
                putString("episodeId", item.id)
                // An audiobook therefore gets metadata with episodeId alone, holding its own id.
                if (item is AudioPlayerEpisodeItem) {
                    putString("podcastId", item.podcastId)
                    putInt("timestamp", shareModal.position)
                }
            })

            val shareSource = shareModal.shareSource
            putBundle("shareProps", Bundle().apply {
                // resourceId repeats the id used as episodeId above.
                putString("resourceId", item.id)
                putString("source", shareSource.value)
                putString("accessLevel", audioPlayerItemAccessLevel)
            })

            putString("namespace", getNamespace())
        }
        return props
    }

    fun getNamespace(): String = namespace
}
