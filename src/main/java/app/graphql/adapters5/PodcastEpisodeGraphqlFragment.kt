/*
 * Immutable result of the podcast episode fragment: the episode's identity, titles, images,
 * streaming and audio sources, the listener's progress and its access details. Nullable fields
 * mark values the response may leave out, such as the user's progress and the intro duration.
 */
package app.graphql.adapters5

import app.model3.ContentAccessLevel
import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Fragment

data class PodcastEpisodeGraphqlFragment(
  val episodeId: String,
  val episodeImageUrl: String,
  val episodeTitle: String,
  val episodeArtist: String,
  val episodePodcastId: String,
  val episodeStreamMedia: EpisodeStreamMedia,
  val episodeAudio: EpisodeAudio,
  val episodeUserProgress: EpisodeUserProgress?,
  val episodeThumbnailUrl: String,
  val episodeIntroDuration: Double?,
  val episodeDescription: String,
  val episodeDatetime: String,
  val episodeEvergreen: Boolean,
  val episodePodcastName: String,
  val episodeAccessLevel: ContentAccessLevel,
  val episodePremiumBadge: Boolean
) : Fragment.Data {
  /**
   * Every audio field is nullable, unlike the required url and duration in EpisodeStreamMedia.
   */
  data class EpisodeAudio(val url: String?, val hlsUrl: String?, val duration: Int?)

  data class EpisodeStreamMedia(
    val duration: Int,
    val imageUrl: String?,
    val type: StreamMediaType,
    val url: String
  )

  data class EpisodeUserProgress(
    val progress: Double?,
    val listenTime: Double,
    val lastListenDatetime: String?
  )
}
