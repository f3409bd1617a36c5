/*
 * Immutable comment data: text, play time in atPlayTime, author, likes, a page of replies and
 * annotations, which default to empty.
 */
package app.model

import java.time.LocalDateTime
import reactions.CounterValue
import app.search.PlayTimestamp as TextAnnotation

data class Comment(
    val id: String,
    val text: String,
    val atPlayTime: Int,
    val createdAt: LocalDateTime,
    val author: CommentParticipant,
    val likeDetails: LikeDetails,
    val replies: CommentPage,
    val annotations: List<TextAnnotation> = emptyList(),
) {
    data class LikeDetails(
        val total: CounterValue,
        val likedByUser: Boolean,
        val likedByCreators: List<CommentParticipant>,
    ) {
        companion object {
            /**
             * Shared no-likes value: zero total, not liked by the user and no creators listed.
             */
            val EMPTY = LikeDetails(
                total = CounterValue.ZERO,
                likedByUser = false,
                likedByCreators = listOf(),
            )
        }
    }
}
