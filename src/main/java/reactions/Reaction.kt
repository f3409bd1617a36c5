package reactions

data class Reaction(val count: CounterValue, val emoji: Emoji) {

  /**
   * Declared in the body, so it is excluded from equals, hashCode and copy.
   */
  val emojiId = emoji.id

  /** The form Java callers reach: the count as its Int value (the primary constructor is hidden from Java). */
  constructor(count: Int, emoji: Emoji, marker: Nothing?) : this(CounterValue(count), emoji)

  data class Emoji(val id: String, val code: String) {
    companion object {
      val EMPTY = Emoji("", "")
    }
  }

  companion object {
    val EMPTY = Reaction(CounterValue.ZERO, Emoji.EMPTY)
  }
}
