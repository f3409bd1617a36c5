/*
 * Holds one episode's data as an immutable Apollo fragment result. Nested value classes carry its
 * image, rating, stream media and optional listening progress, and all of them are reached through
 * the fields of EpisodeBase.
 */
package app.graphql.adapters5

import app.model3.ContentAccessLevel
import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Fragment

data class EpisodeBase(
  val accessLevel: ContentAccessLevel,
  val artist: String,
  val description: String,
  val datetime: String,
  val id: String,
  val imageUrl: String,
  val podcastName: String,
  val title: String,
  val thumbnailUrl: String,
  val podcastId: String,
  val ratingScore: RatingScore,
  val premiumBadge: Boolean,
  val evergreen: Boolean,
  val isMarkedAsPlayed: Boolean,
  val streamMedia: StreamMedia2,
  val introDuration: Double?,
  val userProgress: UserProgress?,
  val image: Image
) : Fragment.Data {

  data class Image(
    val url: String
  )


  data class RatingScore(
    val score: Double,
    val total: Double
  )


  /**
   * The duration here is an Int, while introDuration and listenTime are Doubles, so any math that
   * mixes them needs a type conversion.
   */
  data class StreamMedia2(
    val duration: Int,
    val id: String,
    val imageUrl: String?,
    val type: StreamMediaType,
    val url: String
  )


  /**
   * When userProgress on the episode is null, no progress object exists. When it is present,
   * lastListenDatetime may still be null.
   */
  data class UserProgress(
    val listenTime: Double,
    val lastListenDatetime: String?
  )
}
