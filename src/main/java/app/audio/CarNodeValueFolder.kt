/*
 * Folder-style AudioItem built from plain fields, with an optional player item carried alongside.
 * Several AudioItem members read private fields with other names: isPlayable reads isGrid, artist
 * reads coverUrl and path reads streamUrl.
 */
package app.audio

import com.pelmerel.dto.AudioPlayerItem

data class CarNodeValueFolder(
    override val id: String,
    override val title: String,
    override val type: AudioItem.ItemType = AudioItem.ItemType.FOLDER,
    override val groupId: String = "",

    private var coverUrl: String = "",
    override val subtitle: String = "",
    private val streamUrl: String = "",
    private val isGrid: Boolean = false,
    private val sorting: AudioItem.SortOrder = AudioItem.SortOrder.UNDEFINED,
    private val isNew: Boolean = false,
    private val audioPlayerItem: AudioPlayerItem? = null
) : AudioItem {

    companion object {

        /**
         * Placeholder with empty id and title and UNKNOWN type, used as the value of
         * CarNode.EMPTY.
         */
        val DEFAULT = CarNodeValueFolder(
            id = "",
            title = "",
            type = AudioItem.ItemType.UNKNOWN,
            coverUrl = "",
            subtitle = "",
            streamUrl = "",
            isNew = false,
            audioPlayerItem = null
        )
    }

    override val isPlayable: Boolean
        get() = isGrid

    /**
     * Reading path gives streamUrl, but assigning it overwrites coverUrl, so a later artist read
     * returns the assigned value while path stays unchanged.
     */
    override var path: String
        get() = streamUrl
        set(value) {
            coverUrl = value
        }

    override val playerItem: AudioPlayerItem?
        get() = audioPlayerItem

    override val sortOrder: AudioItem.SortOrder
        get() = sorting

    override val artist: String
        get() = coverUrl
}
