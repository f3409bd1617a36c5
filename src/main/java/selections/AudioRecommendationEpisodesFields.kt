/*
 * Holds the prebuilt selection tree that tells Apollo which fields to read from the
 * audioRecommendationEpisodes response. The nested list is declared above root because object
 * properties initialize top to bottom, so root can embed it; in reverse order root would get null.
 */
package selections

import app.fields.EpisodeAliasFields
import app.model3.PodcastEpisodeType
import app.model3.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of AudioRecommendationEpisodesQuery: audioRecommendationEpisodes(podcastType, podcastId) with the
 * PodcastEpisodeGraphqlFragment fields, which EpisodeAliasFields holds.
 */
object AudioRecommendationEpisodesFields {
  /**
   * __typename is read alongside the PodcastEpisode fragment so the parser can tell whether each
   * item matches that type. The cast assumes that the EpisodeAliasFields selections are
   * CompiledSelection items.
   */
  @Suppress("UNCHECKED_CAST")
  private val episodeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("PodcastEpisode", listOf("PodcastEpisode"))
      .selections(EpisodeAliasFields.INSTANCE.selections as List<CompiledSelection>).build(),
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("audioRecommendationEpisodes", PodcastEpisodeType.type.list().notNull())
      .arguments(listOf(
        CompiledArgument.Builder("podcastType", CompiledVariable("podcastType")).build(),
        CompiledArgument.Builder("podcastId", CompiledVariable("podcastId")).build(),
      ))
      .selections(episodeFields)
      .build(),
  )
}
