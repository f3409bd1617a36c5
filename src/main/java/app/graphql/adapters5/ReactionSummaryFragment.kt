/*
 * Holds reaction summaries: each one pairs an emoji's id and unicode text with an optional count.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Fragment

data class ReactionSummaryFragment(
  val summary: List<Summary>
) : Fragment.Data {

  data class Summary(
    val emoji: Emoji,
    val count: Int?
  )

  data class Emoji(
    val id: String,
    val unicode: String
  )
}
