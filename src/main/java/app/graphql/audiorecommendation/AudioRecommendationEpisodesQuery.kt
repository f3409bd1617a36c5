/*
 * Describes one GraphQL query that fetches recommended episodes for a podcast, keyed by a required
 * podcastId and an optional podcastType. Apollo takes the query text from document(), writes the
 * two variables through serializeVariables, and turns the response's data object into Data through
 * adapter(). Each returned element keeps its __typename and carries the episode fields inside a
 * PodcastEpisodeGraphqlFragment.
 */
package app.graphql.audiorecommendation

import app.graphql.adapters5.PodcastEpisodeGraphqlFragment
import app.model3.PodcastType
import app.model3.Query as ModelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import podcast.recommendations.adapter.AudioRecommendationEpisodesAdapter
import podcast.recommendations.adapter.PodcastInputAdapter
import selections.AudioRecommendationEpisodesFields

/**
 * Because this is a data class, two queries with the same podcastType and podcastId compare equal
 * and share a hash code.
 */
data class AudioRecommendationEpisodesQuery(
  val podcastType: Optional<PodcastType?>,
  val podcastId: String
) : Query<AudioRecommendationEpisodesQuery.Data> {

  override fun id(): String = "6d705cf55b9b980695d7249a1c2abe60ae587112472aee56a77ea233bbf0e514"

  override fun document(): String = queryDocument

  override fun name(): String = "AudioRecommendationEpisodesQuery"

  override fun adapter(): Adapter<Data> = AudioRecommendationEpisodesAdapter.obj()

  /**
   * Pairs the root Query type with the generated selections, giving Apollo the field tree it reads
   * and writes against its normalized cache.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ModelQuery.query)
          .selections(AudioRecommendationEpisodesFields.root)
          .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing is handed to PodcastInputAdapter together with this whole query, so a change to
    // either property must be matched in that adapter.
    PodcastInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The list itself is required, but any element in it may be null, so callers have to skip null
   * entries.
   */
  data class Data(
    val audioRecommendationEpisodes: List<AudioRecommendationEpisodesQuery.AudioRecommendationEpisode?>
  ) : Query.Data

  data class AudioRecommendationEpisode(
    val __typename: String,
    val fragments: AudioRecommendationEpisodesQuery.AudioRecommendationEpisode.Fragments
  ) {
    data class Fragments(
      val podcastEpisodeGraphqlFragment: PodcastEpisodeGraphqlFragment
    )
  }

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * string templates. The aliases in the fragment, such as episodeId for id, are the names under
     * which the response fields arrive.
     */
    val queryDocument: String
      get() = "query AudioRecommendationEpisodesQuery(\$podcastType: PodcastType, \$podcastId: String!) { audioRecommendationEpisodes(podcastType: \$podcastType, podcastId: \$podcastId) { __typename ...PodcastEpisodeGraphqlFragment } }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }"
  }
}
