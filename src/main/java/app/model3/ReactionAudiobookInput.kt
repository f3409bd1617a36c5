/*
 * Input naming an audiobook, an emoji and an Int reaction time.
 */
package app.model3

data class ReactionAudiobookInput(
  val audiobookId: String,
  val emojiId: String,
  val reactedAt: Int
)
