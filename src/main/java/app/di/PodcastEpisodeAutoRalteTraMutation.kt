/*
 * Defines a GraphQL mutation that marks one podcast episode as played. It returns the podcast name
 * and id, access level, played flag, title, categories and stream media type. serializeVariables
 * writes only episodeId, and adapter() decodes the episode: result into Data, Episode, Category
 * and StreamMedia.
 */
package app.di

import app.graphql.adapters3.EpisodeHolderAdapter
import app.graphql.adapters3.PodcastEpisodeAutoRalteTraMutationAdapter
import app.model3.ContentAccessLevel
import app.model3.MutationType
import app.model3.StreamMediaType
import api.selections.PodcastEpisodeRalteTraFullSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

/**
 * This only ever marks as played. The document fixes ralteTra to true, so it cannot unmark an
 * episode, and episodeId is the only variable.
 */
data class PodcastEpisodeAutoRalteTraMutation(
  val episodeId: String,
) : Mutation<PodcastEpisodeAutoRalteTraMutation.Data> {
  /**
   * Writes this instance's episodeId for the $episodeId placeholder.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PodcastEpisodeAutoRalteTraMutationAdapter.writeValue(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EpisodeHolderAdapter.obj()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(PodcastEpisodeRalteTraFullSelections.selections).build()

  /**
   * Named after the document's alias "episode:", not the server field podcastEpisodeRalteTra.
   */
  data class Data(
    val episode: Episode,
  ) : Mutation.Data

  /**
   * The categories list may be null as a whole and may also hold null entries, so callers must
   * handle both levels.
   */
  data class Episode(
    val id: String,
    val podcastName: String,
    val podcastId: String,
    val accessLevel: ContentAccessLevel,
    val isMarkedAsPlayed: Boolean,
    val title: String,
    val categories: List<Category?>?,
    val streamMedia: StreamMedia,
  )

  data class Category(
    val title: String,
  )

  /**
   * StreamMedia carries only the type, the single field the document selects under streamMedia.
   */
  data class StreamMedia(
    val type: StreamMediaType,
  )

  companion object {
    /**
     * Every field selected here must map onto an Episode property. The nested categories { title }
     * and streamMedia { type } selections fill the Category and StreamMedia classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PodcastEpisodeAutoRalteTraMutation(\$episodeId: String!) { episode: podcastEpisodeRalteTra(episodeId: \$episodeId, ralteTra: true) { id podcastName podcastId accessLevel isMarkedAsPlayed title categories { title } streamMedia { type } } }"

    const val OPERATION_ID: String = "89e614fde38eeb391f0d28df0d2bda41b5a323d45e7a55ae8a920a8fbb31e96e"

    const val OPERATION_NAME: String = "PodcastEpisodeAutoRalteTraMutation"
  }
}
