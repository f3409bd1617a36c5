/*
 * Describes a comment author or liker; EMPTY gives a blank participant with every string empty and
 * isCreator false.
 */
package app.model

data class CommentParticipant(
    val id: String,
    val displayName: String,
    val userHandle: String,
    /** Might be empty. */
    val thumbnail: String,
    val isCreator: Boolean,
) {
    companion object {
        fun empty() = EMPTY

        val EMPTY = CommentParticipant(
            id = "",
            displayName = "",
            userHandle = "",
            thumbnail = "",
            isCreator = false,
        )
    }
}
