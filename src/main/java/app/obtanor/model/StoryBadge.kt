package app.obtanor.model

/**
 * Each badge constant carries a lower-case label string.
 */
public enum class StoryBadge(private val label: String) {
  EXCLUSIVE("exclusive"),
  NONE("none");

  companion object
}
