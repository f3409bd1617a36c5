/*
 * Holds parsed comment data: each Comment carries an id and optional Replies, whose typename and
 * CommentsPageFragment sit under fragments.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class CommentRepliesFragment(
  val comments: List<Comment>
) : Fragment.Data {

  data class Comment(
    val id: String,
    val replies: Replies?
  )

  data class Replies(
    val __typename: String,
    val fragments: RepliesFragments
  ) {
    data class RepliesFragments(
      val commentsPageFragment: CommentsPageFragment
    )
  }
}
