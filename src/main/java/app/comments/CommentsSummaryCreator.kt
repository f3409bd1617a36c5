/*
 * Picks one comment to stand as the summary of a comment page. Comments written by participants
 * are preferred: each participant's oldest comment is taken, and the most-liked of those wins. If
 * no participant has commented, the most-liked comment of the whole page is used. In both cases,
 * ties on likes go to the newer comment.
 */
package app.comments

import app.comments.CommentsState.SummaryState
import logging.Logger
import app.model.AudioSource
import app.model.Comment
import app.model.CommentPage
import app.model.CommentParticipant

class CommentsSummaryCreator(
    private val target: AudioSource,
    private val comments: CommentPage,
    private val participants: List<CommentParticipant>,
) {
    private class ScoreComparator : Comparator<Comment> {
        override fun compare(o1: Comment, o2: Comment): Int {
            // The arguments are swapped so that higher like totals sort first, e.g. 7 before 3.
            return o2.likeDetails.total.compareTo(o1.likeDetails.total)
        }
    }

    private class TimeComparator : Comparator<Comment> {
        override fun compare(o1: Comment, o2: Comment): Int {
            // Sorts oldest first, so firstOrNull after sorting gives a participant's earliest
            // comment.
            return o1.createdAt.compareTo(o2.createdAt)
        }
    }

    private class TieBreakComparator(
        private val comparator: Comparator<Comment>,
    ) : Comparator<Comment> {
        /**
         * @return `0` if [o1] == [o2]
         *   </br> negative value if [o1] < [o2]
         *   </br> positive value if [o1] > [o2]
         */
        override fun compare(o1: Comment, o2: Comment): Int {
            val firstItemResult = comparator.compare(o1, o2)

            return if (firstItemResult == 0) {
                // on equal score, newer comments come first
                o2.createdAt.compareTo(o1.createdAt)
            } else {
                firstItemResult
            }
        }
    }

    private fun pickTopComment(comments: List<Comment>): Comment? {
        val scoreComparator = ScoreComparator()
        val comparator = TieBreakComparator(scoreComparator)
        val sortedComments = comments.sortedWith(comparator)

        return sortedComments.firstOrNull()
    }

    private fun findCommentByParticipant(
        comments: List<Comment>,
        participant: CommentParticipant,
    ): Comment? {
        val sortedComments = comments.sortedWith(TimeComparator())

        val filteredComments = sortedComments.filter {
            it.author.id == participant.id
        }

        return filteredComments.firstOrNull()
    }

    private fun pickTopCommentFor(
        comments: List<Comment>,
        participants: List<CommentParticipant>,
    ): Comment? {
        // Yields at most one comment per participant, and participants with no comment are
        // dropped. An empty result lets getSummary fall back to the whole page.
        val filteredComments = participants.mapNotNull {
            findCommentByParticipant(comments = comments, participant = it)
        }

        return pickTopComment(filteredComments)
    }

    /**
     * The disabled check must come before the plain Empty check, because a disabled page would
     * also match the second branch.
     */
    fun getSummary(): SummaryState = when {
        comments is CommentPage.Empty && comments.disabled -> {
            SummaryState.Disabled
        }

        comments is CommentPage.Empty -> {
            SummaryState.Empty
        }

        else -> {
            // prefer a comment written by one of the participants
            val comment = pickTopCommentFor(comments.comments, participants)
                // if there are no participants comments -> pick like firstly
                ?: pickTopComment(comments.comments)

            // A page that has comments always yields a top comment, so null here means a page that
            // is neither Empty nor holds any comments. That case is logged and treated as empty.
            if (comment != null) {
                SummaryState.Loaded(comment = comment)
            } else {
                Logger.forest.tag(tag = "CommentsSummaryCreator")
                    .warn("Unexpected state: comment collection with no comments is not empty or disabled - $target")

                SummaryState.Empty
            }
        }
    }

    companion object
}
