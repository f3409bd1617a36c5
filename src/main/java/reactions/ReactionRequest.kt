/*
 * Carries one emoji reaction to send; id is -1 unless given.
 */
package reactions

data class ReactionRequest(
  val emojiId: String,
  val reactionAtTime: Int,
  val target: ReactionTarget,
  val id: Int = -1,
  val source: ReactionSource
) {
  companion object
}
