package app.comments

import app.graphql.adapters5.CommentRepliesFragment
import app.graphql.adapters5.CommentsPageFragment
import app.model.CommentPage
import app.model.CommentParticipant

// The page mappers as the comment fetcher calls them: on the fragment they map.

fun CommentRepliesFragment?.toRepliesMap(creators: List<CommentParticipant>): Map<String, CommentPage> =
    toRepliesMap(this, creators)

fun CommentsPageFragment?.toCommentsState(creators: List<CommentParticipant>, replies: Map<String, CommentPage>): CommentPage =
    toCommentsState(this, creators, replies)
