/*
 * GraphQL input that pairs a podcast ID with a video ID, and both are required.
 */
package app.model3

data class VideoTrailerRegisterAsSeenV2Input(
  val podcastId: String,
  val videoId: String
)
