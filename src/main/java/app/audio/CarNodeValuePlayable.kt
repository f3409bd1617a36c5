/*
 * Playable AudioItem whose id, title, cover and stream URL default to fields of the given
 * AudioPlayerItem. The stream URL is taken from streamMedia.url first, then hlsUrl, then audioUrl.
 * Construction throws IllegalStateException when id, title or URL is missing and was not passed
 * explicitly.
 */
package app.audio

import com.pelmerel.dto.AudioPlayerItem

data class CarNodeValuePlayable(
    override val groupId: String = "",
    override val subtitle: String = "",
    override val type: AudioItem.ItemType = AudioItem.ItemType.PLAYABLE_ITEM,
    private val sorting: AudioItem.SortOrder = AudioItem.SortOrder.UNDEFINED,
    private val isGrid: Boolean = false,
    private val isNew: Boolean = false,
    private val audioPlayerItem: AudioPlayerItem?,
    override val id: String = audioPlayerItem?.id ?: error("Missing Android Auto item id."),
    override val title: String = audioPlayerItem?.title ?: error("Missing Android Auto item title."),
    private var coverUrl: String = audioPlayerItem?.imageUrl ?: "",
    private val streamUrl: String = audioPlayerItem?.streamMedia?.url
        ?: audioPlayerItem?.hlsUrl ?: audioPlayerItem?.audioUrl ?: error("Missing Android Auto item url"),
) : AudioItem {

    /**
     * True here makes the mapper add the grid content-style hint extra.
     */
    override val isPlayable: Boolean
        get() = isGrid

    /**
     * As in the folder class, setting path writes coverUrl, which artist returns, and leaves
     * streamUrl unchanged.
     */
    override var path: String
        get() = streamUrl
        set(value) {
            coverUrl = value
        }

    override val artist: String
        get() = coverUrl

    override val sortOrder: AudioItem.SortOrder
        get() = sorting

    override val playerItem: AudioPlayerItem?
        get() = audioPlayerItem
}
