/*
 * Bundles one audiobook listening span as a GraphQL input, and each Optional field can be left out
 * entirely rather than sent as an explicit null.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class AudiobookListenBatchInput(
  val audiobookId: String,
  val fromAction: AudiobookListenFromAction,
  val fromTime: Int,
  val toAction: AudiobookListenToAction,
  val toTime: Int,
  val totalTime: Int,
  val sessionId: Optional<String?>,
  val clientDatetime: Optional<String?>,
  val playerType: Optional<ListenPlayerType?>
)
