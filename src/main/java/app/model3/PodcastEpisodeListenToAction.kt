/*
 * Maps PodcastEpisodeListenToAction strings to FINISHED, PAUSE or SKIP, and uses UNKNOWN__ when
 * nothing matches.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

@Suppress("UNUSED_PARAMETER", "unused")
enum class PodcastEpisodeListenToAction(val rawValue: String) {
  FINISHED("FINISHED"),
  PAUSE("PAUSE"),
  SKIP("SKIP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only the three real actions go into the schema; UNKNOWN__ exists just on the client side.
     */
    val schema: EnumType = EnumType("PodcastEpisodeListenToAction", listOf(
      FINISHED.rawValue,
      PAUSE.rawValue,
      SKIP.rawValue
    ))

    
    /**
     * An exact rawValue match is required, so "STOP" or "pause" return UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PodcastEpisodeListenToAction = PodcastEpisodeListenToAction.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
