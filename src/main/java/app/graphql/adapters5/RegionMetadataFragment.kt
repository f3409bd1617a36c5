/*
 * Holds one region's content settings as an Apollo fragment result. These cover the premium flags,
 * the optional suggestion playlist ids and the audiobook access level.
 */
package app.graphql.adapters5

import app.model3.ContentAccessLevel
import com.apollographql.apollo3.api.Fragment

data class RegionMetadataFragment(
  val regionMetadata: RegionMetadata
) : Fragment.Data {

  /**
   * exclusiveShows and premiumListenLimit are typed as Double, so using them as whole numbers
   * needs an explicit conversion.
   */
  data class RegionMetadata(
    val exclusiveShows: Double,
    val region: String,
    val isPremiumEnabled: Boolean,
    val isPremiumPlusEnabled: Boolean,
    val suggestionPodcastsPlaylistId: String?,
    val suggestionAudiobooksPlaylistId: String?,
    val audiobooksAccessLevel: ContentAccessLevel,
    val premiumListenLimit: Double
  )
}
