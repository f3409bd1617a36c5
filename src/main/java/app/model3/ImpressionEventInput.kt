/*
 * Input value for one impression event, where only metadataTrackingId may be left absent or sent
 * as null through Optional.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class ImpressionEventInput(
  val id: String,
  val userId: String,
  val userRegion: String,
  val version: String,
  val sessionId: String,
  val name: String,
  val createdAt: String,
  val metadataTrackingId: Optional<String?>,
  val payload: String
)
