/*
 * Input naming an emoji, a podcast episode and an Int reaction time.
 */
package app.model3

data class ReactionPodcastEpisodeInput(
  val emojiId: String,
  val episodeId: String,
  val reactedAt: Int
)
