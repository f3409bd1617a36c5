/*
 * Whether the user follows the podcast; empty means not following.
 */
package homefeed

data class PodcastUserStats(
  val isFollowing: Boolean,
) {
  companion object {
    val empty = PodcastUserStats(false)
  }

  override fun toString() = "RNPodcastUserStatsDto(isFollowing=$isFollowing)"
}
