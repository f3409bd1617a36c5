/*
 * Holds a parsed comment with its like total, the viewer's own like and an optional author whose
 * fields come from the reused ParticipantFragment.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment
import java.time.Instant

data class CommentFragment(
  val comment: String,
  val commentedAt: Int?,
  val createdAt: Instant,
  val id: String,
  val likes: Likes,
  val author: Author?
) : Fragment.Data {
  /**
   * participantLikes may hold null entries, and total is stored separately from the list's size.
   */
  data class Likes(
    val total: Int,
    val myLike: MyLike?,
    val participantLikes: List<ParticipantLike?>
  )

  data class MyLike(
    val createdAt: Instant
  )

  data class ParticipantLike(
    val createdAt: Instant
  )

  data class Author(
    val __typename: String,
    val fragments: AuthorFragments
  ) {
    data class AuthorFragments(
      val participantFragment: ParticipantFragment
    )
  }
}
