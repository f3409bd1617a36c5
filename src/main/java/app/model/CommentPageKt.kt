/*
 * Operations on comment pages: re-annotating every comment's text, and joining two pages fetched
 * in a given direction into one.
 */
package app.model

import app.search.PlayTimestampRule
import app.search.TimestampParser
import app.session.SeekDirection

fun CommentPage.withLikeCount(likeCount: Int): CommentPage =
    when (this) {
        is CommentPage.Empty -> this
        is CommentPage.Default -> {
            // One parser is built per call and applied to every comment, replacing its earlier
            // annotations; Empty pages pass through unchanged.
            val parser = TimestampParser(listOf(PlayTimestampRule(likeCount)))
            copy(
                comments = comments.map { comment ->
                    comment.copy(
                        annotations = parser.parse(comment.text),
                    )
                }
            )
        }
    }

/**
 * An empty side yields the other page unchanged; two empty pages give a fresh Empty with disabled
 * false, so any disabled flag is dropped.
 */
fun CommentPage.merge(other: CommentPage, direction: SeekDirection): CommentPage =
    when {
        this is CommentPage.Empty && other is CommentPage.Empty -> CommentPage.Empty()
        this is CommentPage.Empty -> other
        other is CommentPage.Empty -> this
        else -> {
            // Older pages go in front, newer pages go behind; the outer links are kept
            val (comments, previousLink, nextLink) = when (direction) {
                SeekDirection.BACKWARD -> Triple(
                    other.comments + comments,
                    other.previousLink,
                    nextLink,
                )
                SeekDirection.FORWARD -> Triple(
                    comments + other.comments,
                    previousLink,
                    other.nextLink,
                )
                // Throws IllegalStateException, so callers must pass FORWARD or BACKWARD whenever
                // both pages have content.
                SeekDirection.NONE -> error("Pagination cannot be NONE")
            }

            // The total comes from other. Example: this holds [c, d] and other holds [a, b]
            // fetched BACKWARD, giving [a, b, c, d] with other's previousLink and this page's
            // nextLink.
            CommentPage.Default(
                comments = comments,
                total = other.total,
                previousLink = previousLink,
                nextLink = nextLink,
            )
        }
    }
