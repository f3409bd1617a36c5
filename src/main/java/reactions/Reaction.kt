package reactions

data class Reaction(val count: CounterValue, val emoji: Emoji) {

  /**
   * Declared in the body, so it is excluded from equals, hashCode and copy.
   */
  val emojiId = emoji.id

  data class Emoji(val id: String, val code: String) {
    companion object {
      val EMPTY = Emoji("", "")
    }
  }

  companion object {
    val EMPTY = Reaction(CounterValue.ZERO, Emoji.EMPTY)
  }
}
