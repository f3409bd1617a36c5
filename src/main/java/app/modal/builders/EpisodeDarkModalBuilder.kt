/*
 * Packs an EpisodeDarkModal's item into a nested "episode" bundle next to the namespace. The
 * nested bundle holds string metadata, the duration as a double, the access level's API name, the
 * episode type name, two optional flags, stream media and a user progress bundle.
 */
package app.modal.builders

import android.os.Bundle
import app.bridge.toBundle
import app.content2.MediaItemType
import app.modals.events.BaseModal
import app.modals.events.EpisodeDarkModal
import app.playback3.MetadataKey

class EpisodeDarkModalBuilder : ModalPayloadBuilder(EpisodeDarkModal::class) {
    val namespace = "EpisodeDark"

    override fun buildBundle(modalConfig: BaseModal): Bundle {
        val item = (modalConfig as EpisodeDarkModal).item
        return Bundle().apply {
            putBundle(
                "episode",
                Bundle().apply {
                    putString("accessLevel", item.accessLevel.apiName)
                    putString("audioUrl", item.audioUrl)
                    putString("hlsUrl", item.hlsUrl)
                    putString("artist", item.artist)
                    putDouble("duration", item.duration)
                    putString("description", item.description)
                    putString("datetime", item.datetime)
                    putString("id", item.id)
                    putString("imageUrl", item.imageUrl)
                    putString("podcastName", item.podcastName)
                    putString("title", item.title)
                    putString("thumbnailUrl", item.thumbnailUrl)
                    putString("podcastId", item.podcastId)
                    // Both flags are skipped when null, so readers see a missing key rather than
                    // false.
                    item.premiumBadge?.let { putBoolean("premiumBadge", it) }
                    item.evergreen?.let { putBoolean("evergreen", it) }
                    putString("type", MediaItemType.EPISODE.typeName)
                    // A null streamMedia makes the whole chain null, and a null bundle is then
                    // stored under "streamMedia".
                    putBundle("streamMedia", item.streamMedia?.toWritableMap()?.toBundle())
                    putBundle(
                        "userProgress",
                        Bundle().apply {
                            // Listen time is always written as 0, whatever progress the item may
                            // have.
                            putInt(MetadataKey.LISTEN_TIME.key, 0)
                        },
                    )
                },
            )
            putString("namespace", namespace)
        }
    }

    companion object
}
