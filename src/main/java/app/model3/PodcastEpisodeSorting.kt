/*
 * Maps PodcastEpisodeSorting strings to the two publish-date orders, and uses UNKNOWN__ for any
 * other value.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

@Suppress("UNUSED_PARAMETER", "unused")
enum class PodcastEpisodeSorting(val rawValue: String) {
  PUBLISHED_DESCENDING("PUBLISHED_DESCENDING"),
  PUBLISHED_ASCENDING("PUBLISHED_ASCENDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema lists only the two published orders, in declaration order; UNKNOWN__ is left out.
     */
    val schema: EnumType = EnumType("PodcastEpisodeSorting", listOf(
      PUBLISHED_DESCENDING.rawValue,
      PUBLISHED_ASCENDING.rawValue
    ))

    
    /**
     * Returns the first entry whose rawValue matches exactly; for example, "NEWEST" gives
     * UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PodcastEpisodeSorting = PodcastEpisodeSorting.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
