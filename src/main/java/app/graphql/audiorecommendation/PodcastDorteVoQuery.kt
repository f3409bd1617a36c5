/*
 * Describes a GraphQL query with no variables that fetches, for each podcast id, a list of
 * recommendations, each with stream media and a recommended item. Apollo sends the text from
 * document() and builds Data through adapter(). The nested types mirror the selection one level
 * each. The recommended item's podcast fields are read only when its type is Podcast, through an
 * inline fragment.
 */
package app.graphql.audiorecommendation

import app.graphql.adapters5.StreamMediaFragment
import app.model3.PodcastType
import app.model3.Query as ModelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import podcast.recommendations.adapter.PodcastDorteVoAdapter
import selections.PodcastAudioRecommendationsFields

class PodcastDorteVoQuery : Query<PodcastDorteVoQuery.Data> {
  // The query holds no state, so any two instances are equal.
  override fun equals(other: Any?): Boolean =
      other != null && other::class == PodcastDorteVoQuery::class

  /**
   * Derived from the class alone, so it agrees with equals: all instances share one hash code.
   */
  override fun hashCode(): Int = PodcastDorteVoQuery::class.hashCode()

  override fun id(): String = "8c05a9f77d2590504af64e08567ee87f997d0ff69775dc17d49370615bc1aa8f"

  override fun document(): String = queryDocument

  override fun name(): String = "PodcastDorteVoQuery"

  override fun adapter(): Adapter<Data> = PodcastDorteVoAdapter.obj()

  /**
   * Pairs the root Query type with the generated selections, giving Apollo the field tree it uses
   * for this operation's cache reads and writes.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", ModelQuery.query)
          .selections(PodcastAudioRecommendationsFields.root)
          .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The query takes no variables.
  }

  /**
   * The outer list and each dorteVo list may both contain null elements.
   */
  data class Data(
    val podcastDorteVo: List<PodcastDorteVoQuery.PodcastAudioRecommendation?>
  ) : Query.Data

  data class PodcastAudioRecommendation(
    val podcastId: String,
    val dorteVo: List<PodcastDorteVoQuery.AudioRecommendation?>
  )

  /**
   * All three fields are required. Only the list entries that hold these objects can be null.
   */
  data class AudioRecommendation(
    val recommendationId: String,
    val streamMedia: PodcastDorteVoQuery.StreamMedia,
    val recommendedItem: PodcastDorteVoQuery.RecommendedItem
  )

  data class StreamMedia(
    val __typename: String,
    val fragments: PodcastDorteVoQuery.StreamMedia.Fragments
  ) {
    data class Fragments(
      val streamMediaFragment: StreamMediaFragment
    )
  }

  /**
   * asPodcast is null whenever __typename names a type other than Podcast, because its fields come
   * only from the inline fragment on Podcast.
   */
  data class RecommendedItem(
    val __typename: String,
    val asPodcast: PodcastDorteVoQuery.AsPodcast?
  )

  /**
   * authorName and podcastType may be null. The other fields and images are always present
   * whenever asPodcast is set.
   */
  data class AsPodcast(
    val __typename: String,
    val id: String,
    val title: String,
    val description: String,
    val authorName: String?,
    val podcastType: PodcastType?,
    val images: PodcastDorteVoQuery.Images
  )

  data class Images(
    val thumbnailUrl: String,
    val coverImageUrl: String
  )

  companion object {
    /**
     * The recommended item is selected through an inline fragment on Podcast. Stream media uses
     * the named StreamMediaFragment, which is appended after the query.
     */
    val queryDocument: String
      get() = "query PodcastDorteVoQuery { podcastDorteVo { podcastId dorteVo { recommendationId streamMedia { __typename ...StreamMediaFragment } recommendedItem { __typename ... on Podcast { id title description authorName podcastType images { thumbnailUrl coverImageUrl } } } } } }  fragment StreamMediaFragment on StreamMedia { duration type url imageUrl }"
  }
}
