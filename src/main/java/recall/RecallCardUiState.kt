/*
 * Describes what one recall card shows: id, type, title, date text, optional duration, image, play
 * button and menu. It joins the BaseCardItem card list by using the id as both content key and
 * stable id. It compares and hashes by value over all eight fields. The extra constructor fills a
 * null play button or menu argument with the same defaults as the primary one.
 */
package recall

import app.designsystem.circleplay.CirclePlayButtonUIState
import app.impression2.BaseCardItem
import app.menu.StandardMenuItemState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class RecallCardUiState(
    val id: String,
    val type: RecallEpisodeType,
    val title: String,
    val datetime: String,
    val duration: Long?,
    val imageUrl: String,
    val playButtonState: CirclePlayButtonUIState = CirclePlayButtonUIState.default,
    val menuItems: ImmutableList<StandardMenuItemState> = persistentListOf()
) : BaseCardItem() {
    /** The form the Java fixtures (app.mockdata) call: the defaulted arguments come as null, then the default mask and marker. */
    constructor(id: String, type: RecallEpisodeType, title: String, datetime: String, duration: Long?, imageUrl: String,
        playButtonState: CirclePlayButtonUIState?, menuItems: ImmutableList<StandardMenuItemState>?, mask: Int, marker: Nothing?) :
        this(id, type, title, datetime, duration, imageUrl, playButtonState ?: CirclePlayButtonUIState.default, menuItems ?: persistentListOf())

    /**
     * Both keys come from the id alone, so two states for the same card give equal keys even when
     * the title or play state differs.
     */
    override val contentKey: String = id
    override val stableId: String = id
    /**
     * Recall cards pass no extra data to the card list.
     */
    override fun extras(): Map<Any, Any> {
        return emptyMap()
    }

    override fun toString(): String {
        return "RecallCardUIState(id=$id, type=$type, title=$title, datetime=$datetime, duration=$duration, imageUrl=$imageUrl, playButtonState=$playButtonState, menuItems=$menuItems)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecallCardUiState) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (datetime != other.datetime) return false
        if (duration != other.duration) return false
        if (imageUrl != other.imageUrl) return false
        if (playButtonState != other.playButtonState) return false
        if (menuItems != other.menuItems) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 before adding the next field, in the same
     * field order that equals checks.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + datetime.hashCode()
        // A null duration contributes 0 to the hash rather than throwing.
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + playButtonState.hashCode()
        result = 31 * result + menuItems.hashCode()
        return result
    }

    companion object {
        private val EMPTY =
            RecallCardUiState("", RecallEpisodeType.NEW_EPISODE_FOR_YOU, "", "", null, "")
    }
}
