/*
 * Builds the selection tree for podcastDorteVo. The field takes no arguments and returns a list of
 * entries, each with a podcastId and a dorteVo list of recommendations. Each recommendation reads
 * its id, its stream media through a StreamMedia fragment that reuses the MediaFields selections,
 * and its recommended item, which is read only when it is a Podcast. The nested lists come first
 * because properties initialize in declaration order and root embeds all of them.
 */
package selections

import app.fields.MediaFields
import app.model3.AudioRecommendationSchema
import app.model3.IdType
import app.model3.PodcastAudioRecommendationType
import app.model3.PodcastImages
import app.model3.PodcastType
import app.model3.RecommendedItemUnionType
import app.model3.StreamMediaSchema
import app.model3.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of PodcastDorteVoQuery: podcastDorteVo, each with its recommendations, their stream media
 * (the StreamMediaFragment fields, which MediaFields holds) and the recommended podcast.
 */
object PodcastAudioRecommendationsFields {
  /**
   * The cast assumes that MediaFields.mediaFields holds CompiledSelection items. __typename lets
   * each response object be matched to the StreamMedia fragment.
   */
  @Suppress("UNCHECKED_CAST")
  private val streamMediaFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("StreamMedia", listOf("StreamMedia"))
      .selections(MediaFields.INSTANCE.mediaFields as List<CompiledSelection>).build(),
  )

  private val imagesFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("thumbnailUrl", StringType.type.notNull()).build(),
    CompiledField.Builder("coverImageUrl", StringType.type.notNull()).build(),
  )

  /**
   * authorName and podcastType have no notNull, so a podcast may lack either one. The other fields
   * and images are required.
   */
  private val podcastFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdType.idType.notNull()).build(),
    CompiledField.Builder("title", StringType.type.notNull()).build(),
    CompiledField.Builder("description", StringType.type.notNull()).build(),
    CompiledField.Builder("authorName", StringType.type).build(),
    CompiledField.Builder("podcastType", PodcastType.schema).build(),
    CompiledField.Builder("images", PodcastImages.schema.notNull()).selections(imagesFields).build(),
  )

  /**
   * recommendedItem is a union. An item of any type other than Podcast yields only its __typename
   * and no podcast fields.
   */
  private val recommendedItemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("Podcast", listOf("Podcast")).selections(podcastFields).build(),
  )

  private val recommendationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("recommendationId", IdType.idType.notNull()).build(),
    CompiledField.Builder("streamMedia", StreamMediaSchema.schema.notNull()).selections(streamMediaFields).build(),
    CompiledField.Builder("recommendedItem", RecommendedItemUnionType.type.notNull()).selections(recommendedItemFields).build(),
  )

  /**
   * The dorteVo list itself is non-null, but its items carry no notNull and may be null.
   */
  private val podcastRecommendationFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("podcastId", StringType.type.notNull()).build(),
    CompiledField.Builder("dorteVo", AudioRecommendationSchema.schema.list().notNull()).selections(recommendationFields).build(),
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("podcastDorteVo", PodcastAudioRecommendationType.type.list().notNull())
      .selections(podcastRecommendationFields)
      .build(),
  )
}
