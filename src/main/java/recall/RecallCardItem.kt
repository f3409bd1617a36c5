/*
 * Holds one recall card, made of its id, player item and type string, with read-only aliases for
 * the id and the item.
 */
package recall

import com.pelmerel.dto.AudioPlayerItem

class RecallCardItem(
    val id: String,
    val item: AudioPlayerItem,
    val type: String
) {
    /** The card's id, as the list managers key their cards. */
    val cardId: String
        get() = id

    /** The card's player item. */
    val cardItem: AudioPlayerItem
        get() = item

    override fun toString(): String {
        return "RecallCardItem(id=$id, item=$item, type=$type)"
    }

    /**
     * Equality needs id, item and type all to match; the hash below folds in the same three
     * fields, so equal cards hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecallCardItem) return false

        if (id != other.id) return false
        if (item != other.item) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + item.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
