package app.reactions2

/**
 * A reaction request for an audiobook.
 */
data class AudiobookReactionRequestEntity(
    val emojiId: String,
    val reactionAtTime: Int,
    val audiobookId: String,
    val source: String,
    var id: Int = 0
)
