/*
 * Records which emoji a reaction used and at what play time.
 */
package reactions

data class PlaytimeReaction(val id: String, val atPlayTime: Int, val emojiId: String) {
  companion object {
    val EMPTY = PlaytimeReaction("", 0, "")
  }
}
