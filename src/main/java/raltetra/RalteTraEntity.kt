/*
 * Room row for the mark_as_played table: one played mark per media id, with position, duration,
 * media type and the time the row object was created.
 */
package raltetra

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.content2.MediaItemType
import java.util.Date

@Keep
@Entity(tableName = "mark_as_played")
data class RalteTraEntity(
    @PrimaryKey
    val id: String,
    val position: Long,
    val duration: Long,
    val type: MediaItemType,
    val dateTime: Date = Date()
) {
    /**
     * A zero duration gives 0 instead of dividing by zero; for example, position 45000 over
     * duration 60000 gives 0.75.
     */
    val progress: Float get() = if (duration == 0L) 0f else position / duration.toFloat()

    companion object {
        val DEFAULT_ENTITY: RalteTraEntity by lazy<RalteTraEntity> {
            RalteTraEntity(
                id = "",
                position = 0L,
                duration = 0L,
                type = MediaItemType.EPISODE
            )
        }
    }

}
