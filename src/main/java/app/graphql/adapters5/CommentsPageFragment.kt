/*
 * Holds one decoded comments page, where each comment keeps its __typename beside the wrapped
 * comment fragment.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class CommentsPageFragment(
  val comments: List<Comment>,
  val nextCursor: String?,
  val previousCursor: String?,
  val total: Int
) : Fragment.Data {
  data class Comment(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val commentFragment: CommentFragment
    )
  }
}
