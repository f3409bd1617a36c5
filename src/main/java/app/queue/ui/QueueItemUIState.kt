/*
 * Holds the display data for one queue row. Equality and hashing cover all six fields, so two
 * items with the same values compare equal and share a hash code.
 */
package app.queue.ui

import app.theme.QueueMode

class QueueItemUIState(
    val id: String,
    val title: String,
    val date: String,
    val duration: Long,
    val imageUrl: String,
    val type: QueueMode,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueueItemUIState) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (duration != other.duration) return false
        if (imageUrl != other.imageUrl) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + date.hashCode()
        // duration is a Long, so its hashCode folds the high and low 32 bits into one Int.
        result = 31 * result + duration.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String =
        "QueueItemUIState(" +
            "id=$id, title=$title, date=$date, duration=$duration, imageUrl=$imageUrl, type=$type" +
            ")"

    companion object {
        /**
         * Built once on first access and then shared by every caller: blank strings, zero duration
         * and MANUAL mode.
         */
        val empty: QueueItemUIState by lazy {
            QueueItemUIState("", "", "", 0L, "", QueueMode.MANUAL)
        }
    }
}
