package app.audio

import com.pelmerel.dto.AudioPlayerItem

/**
 * An audio item that is a folder, a playable item or of unknown type.
 */
interface AudioItem {
    val id: String

    val groupId: String

    /**
     * Represents the type of the audio item.
     */
    enum class ItemType {
        FOLDER,
        PLAYABLE_ITEM,
        /**
         * Fallback type alongside FOLDER and PLAYABLE_ITEM.
         */
        UNKNOWN;
    }

    val title: String

    val subtitle: String

    val artist: String

    val type: ItemType

    enum class SortOrder {
        ASCENDING,
        DESCENDING,
        UNDEFINED;
    }

    val playerItem: AudioPlayerItem?


    /**
     * Kept apart from getType, so nothing here stops it disagreeing with PLAYABLE_ITEM.
     */
    val isPlayable: Boolean

    /**
     * The only setter in this interface. Every other property is read-only.
     */
    var path: String

    val sortOrder: SortOrder
}
