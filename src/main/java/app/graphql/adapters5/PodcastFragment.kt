/*
 * Holds the selected podcast fields as immutable data, with the user's follow state, images and
 * feature badge as nested classes.
 */
package app.graphql.adapters5

import app.model3.BadgesType
import app.model3.PodcastSource
import app.model3.PodcastType
import com.apollographql.apollo3.api.Fragment

/**
 * Nullable properties are optional in the data; the three nested objects and the scalars without ?
 * are required.
 */
data class PodcastFragment(
  val authorName: String?,
  val userStats: UserStats,
  val followerCount: Double,
  val description: String,
  val podcastType: PodcastType?,
  val id: String,
  val title: String,
  val images: Images,
  val featuresStatus: FeaturesStatus,
  val podcastSource: PodcastSource?,
  val isNews: Boolean?,
  val hasVideo: Boolean?
) : Fragment.Data {
  data class UserStats(
    val isFollowing: Boolean
  )

  data class Images(
    val coverImageUrl: String,
    val mainColor: String?
  )

  data class FeaturesStatus(
    val badge: BadgesType?
  )
}
