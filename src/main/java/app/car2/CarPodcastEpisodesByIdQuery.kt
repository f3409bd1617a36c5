/*
 * Defines a GraphQL query that fetches one page of episodes for a single podcast through Apollo's
 * Query interface. Apollo writes the four constructor values as variables through
 * EpisodesQueryInputAdapter, sends DOCUMENT, and parses the response into Data with
 * EpisodesDataAdapter. rootField supplies the selection tree for the root "data" field. The
 * document itself fixes converted: true and published: true, so callers cannot change those
 * filters. equals and hashCode cover exactly the four variables, so two instances built with the
 * same arguments count as the same query.
 */
package app.car2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter3.EpisodesDataAdapter
import app.graphql.adapter3.EpisodesQueryInputAdapter
import app.graphql.adapters5.CarPodcastEpisodeGraphqlFragment
import app.graphql.selections.EpisodesSelections
import app.model3.PodcastEpisodeSorting
import app.graphql.writeValue

class CarPodcastEpisodesByIdQuery(
  val podcastId: String,
  val offset: Int,
    val limit: Int,
  val sorting: Optional<PodcastEpisodeSorting?>,
) : Query<CarPodcastEpisodesByIdQuery.Data> {
  /**
   * obj() wraps the generated adapter so it reads the response as a JSON object before
   * EpisodesDataAdapter builds Data from it.
   */
  override fun adapter(): Adapter<Data> = EpisodesDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variables from this instance; their names must match the $podcastId, $offset,
    // $limit and $sorting declarations in DOCUMENT.
    EpisodesQueryInputAdapter.writeValue(writer, customScalarAdapters, this)
  }

  override fun document(): String = DOCUMENT

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", app.model3.Query.query)
    .selections(
      EpisodesSelections.INSTANCE.episodesFields
    )
      .build()

  /**
   * Compares all four variables; any field added to the constructor must be added here and in
   * hashCode, or equal queries could hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CarPodcastEpisodesByIdQuery) return false

    if (this.podcastId != other.podcastId) return false
    if (this.offset != other.offset) return false
    if (this.limit != other.limit) return false
    if (this.sorting != other.sorting) return false
    return true
  }

  /**
   * Folds each field with the usual multiply-by-31 scheme, in the same order as the equals checks.
   */
  override fun hashCode(): Int {
    var result = podcastId.hashCode()
    result = 31 * result + offset.hashCode()
    result = 31 * result + limit.hashCode()
    result = 31 * result + sorting.hashCode()
    return result
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "CarPodcastEpisodesByIdQuery(podcastId=$podcastId, offset=$offset, limit=$limit, sorting=$sorting)"

  
  /**
   * episodes takes its name from the "episodes:" alias on podcastEpisodes in the document, not
   * from the server field name.
   */
  data class Data(
    val episodes: List<Episode>,
  ) : Query.Data
  

  /**
   * Each element keeps its __typename and the parsed fragment data, because the document selects
   * only __typename plus the fragment spread.
   */
  data class Episode(
    val __typename: String,
    val fragments: Fragments,
  ) {
      data class Fragments(
        val carPodcastEpisodeGraphqlFragment: CarPodcastEpisodeGraphqlFragment,
      )
  }

    companion object {
        const val OPERATION_ID: String = "c28499bc3abe5d3d4796fe2f111eb9163dee1deb7de1f7ad9ee4f40929745080"
        const val OPERATION_NAME: String = "CarPodcastEpisodesByIdQuery"

        /**
         * The getter builds the string on every access; ${'$'} yields a literal dollar sign so
         * Kotlin does not treat the GraphQL variables as templates. Both fragment definitions are
         * included because CarPodcastEpisodeGraphqlFragment spreads PodcastEpisodeGraphqlFragment.
         */
        val DOCUMENT: String
            get() = "query CarPodcastEpisodesByIdQuery(${'$'}podcastId: String!, ${'$'}offset: Int!, ${'$'}limit: Int!, ${'$'}sorting: PodcastEpisodeSorting) { episodes: podcastEpisodes(podcastId: ${'$'}podcastId, offset: ${'$'}offset, limit: ${'$'}limit, sorting: ${'$'}sorting, converted: true, published: true) { __typename ...CarPodcastEpisodeGraphqlFragment } }  fragment PodcastEpisodeGraphqlFragment on PodcastEpisode { episodeId: id episodeImageUrl: imageUrl episodeTitle: title episodeArtist: artist episodePodcastId: podcastId episodeStreamMedia: streamMedia { duration imageUrl type url } episodeAudio: audio { url hlsUrl duration } episodeUserProgress: userProgress { progress listenTime lastListenDatetime } episodeThumbnailUrl: thumbnailUrl episodeIntroDuration: introDuration episodeDescription: description episodeDatetime: datetime episodeEvergreen: evergreen episodePodcastName: podcastName episodeAccessLevel: accessLevel episodePremiumBadge: premiumBadge }  fragment CarPodcastEpisodeGraphqlFragment on PodcastEpisode { __typename isNew ...PodcastEpisodeGraphqlFragment }"
    }
}
