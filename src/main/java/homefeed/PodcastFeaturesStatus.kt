/*
 * Badge access level for a podcast; empty uses UNKNOWN rather than null.
 */
package homefeed

data class PodcastFeaturesStatus(
  val badge: AccessLevel?,
) {
  companion object {
    val empty = PodcastFeaturesStatus(AccessLevel.UNKNOWN)
  }

  override fun toString() = "RNPodcastFeaturesStatusDto(badge=$badge)"
}
