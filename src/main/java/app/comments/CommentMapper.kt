/*
 * Converts GraphQL comment fragments into app model comments, pages and participants. toRepliesMap
 * builds a page of replies for each parent comment id. toCommentsState then maps a top-level page
 * and attaches each comment's replies from that map by id, with toComment,
 * toParticipantWithCreatorFlag and toCommentExtras filling in each comment. The creators list is
 * passed down through every step and decides both the creator flags and who is shown as having
 * liked a comment.
 */
package app.comments

import app.graphql.adapters5.CommentFragment
import app.graphql.adapters5.CommentRepliesFragment
import app.graphql.adapters5.CommentsPageFragment
import app.graphql.adapters5.ParticipantFragment
import app.model.Comment
import app.model.CommentPage
import app.model.CommentParticipant
import reactions.CounterValue
import app.session.Link
import java.time.LocalDateTime
import java.time.ZoneOffset

private fun toComment(
    comment: CommentFragment,
    creatorList: List<CommentParticipant>,
    commentPagesMap: Map<String, CommentPage>,
): Comment {
    // A missing play time becomes 0 and createdAt is read as UTC. A missing author becomes an
    // empty participant, and a comment with no entry in the map gets a plain empty replies page.
    return Comment(
        id = comment.id,
        text = comment.comment,
        atPlayTime = comment.commentedAt ?: 0,
        createdAt = LocalDateTime.ofInstant(comment.createdAt, ZoneOffset.UTC),
        author = comment.author?.fragments?.participantFragment?.let {
            toParticipantWithCreatorFlag(
                participant = it,
                creators = creatorList,
            )
        } ?: CommentParticipant.empty(),
        likeDetails = toCommentExtras(
            likes = comment.likes,
            creators = creatorList,
        ),
        replies = commentPagesMap.getOrDefault(comment.id, CommentPage.EmptyPage()),
    )
}

fun toCommentsState(
    comments: CommentsPageFragment?,
    creators: List<CommentParticipant>,
    replies: Map<String, CommentPage>,
): CommentPage {
    // A null page yields an empty page marked as disabled, not one that is merely empty.
    return if (comments != null) {
        CommentPage.Default(
            comments = comments.comments.map { commentFragment ->
                toComment(
                    comment = commentFragment.fragments.commentFragment,
                    creatorList = creators,
                    commentPagesMap = replies,
                )
            },
            total = comments.total,
            previousLink = comments.previousCursor.toPlainText(),
            nextLink = comments.nextCursor.toPlainText(),
        )
    } else {
        CommentPage.EmptyPage(isDisabled = true)
    }
}

fun toRepliesMap(
    repliesPage: CommentRepliesFragment?,
    creators: List<CommentParticipant>,
): Map<String, CommentPage> {
    return if (repliesPage != null) {
        // Replies to replies are looked up in this map, which holds a disabled empty page only for
        // each parent id. Any other id falls back to the default empty page in toComment, so reply
        // pages stop at one level.
        val loading = repliesPage.comments
            .associate { it.id to CommentPage.EmptyPage(isDisabled = true) }
        repliesPage.comments.associate {
            it.id to toCommentsState(
                comments = it.replies?.fragments?.commentsPageFragment,
                creators = creators,
                replies = loading,
            )
        }
    } else {
        emptyMap()
    }
}

/**
 * Unlike toParticipantWithCreatorFlag, this sets isCreator to true for every participant it
 * converts.
 */
fun ParticipantFragment.toParticipant(): CommentParticipant =
    CommentParticipant(
        id = id,
        displayName = displayName,
        userHandle = username.orEmpty(),
        thumbnail = picture?.thumbnailUrl.orEmpty(),
        isCreator = true,
    )

private fun toCommentExtras(
    likes: CommentFragment.Likes,
    creators: List<CommentParticipant>,
): Comment.LikeDetails {
    return Comment.LikeDetails(
        total = CounterValue.of(likes.total),
        likedByUser = likes.myLike != null,
        likedByCreators = likes.participantLikes.mapIndexed { index, like ->
            if (like == null) {
                CommentParticipant.empty()
            } else {
                creators.getOrNull(index) ?: CommentParticipant.empty()
            }
        },
    )
}

private fun String?.toPlainText(): Link {
    return if (this != null) Link(this) else Link.EMPTY
}

private fun toParticipantWithCreatorFlag(
    participant: ParticipantFragment,
    creators: List<CommentParticipant>,
): CommentParticipant = CommentParticipant(
    id = participant.id,
    displayName = participant.displayName,
    userHandle = participant.username.orEmpty(),
    thumbnail = participant.picture?.thumbnailUrl.orEmpty(),
    isCreator = creators.any { it.id == participant.id },
)
