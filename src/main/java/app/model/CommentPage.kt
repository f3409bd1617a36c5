/*
 * One page of comments with its total and paging links, either a filled page or an empty one.
 */
package app.model

import app.session.Link

sealed class CommentPage(
    open val comments: List<Comment>,
    open val total: Int,
    open val previousLink: Link,
    open val nextLink: Link,
) {
    data class Default(
        override val comments: List<Comment>,
        override val total: Int,
        override val previousLink: Link,
        override val nextLink: Link,
    ) : CommentPage(comments, total, previousLink, nextLink)

    /**
     * Always has no comments, a total of zero and Link.EMPTY for both links; only the disabled
     * flag varies.
     */
    data class Empty(val disabled: Boolean = false) : CommentPage(
        emptyList(),
        0,
        Link.EMPTY,
        Link.EMPTY,
    )

    companion object {
        // The empty page as its callers build it.
        fun EmptyPage(isDisabled: Boolean = false): CommentPage = Empty(isDisabled)
    }
}
