/*
 * Maps each reaction source to its string value; parse reverses that and throws
 * IllegalStateException for any other string.
 */
package reactions

enum class ReactionSource(val value: String) {
  PLAYER("player"),
  VIDEO_PLAYER("videoPlayer");

  companion object {
    fun parse(value: String): ReactionSource {
      return when (value) {
        PLAYER.value -> PLAYER
        VIDEO_PLAYER.value -> VIDEO_PLAYER
        else -> error("Unknown reaction source $value")
      }
    }
  }
}
