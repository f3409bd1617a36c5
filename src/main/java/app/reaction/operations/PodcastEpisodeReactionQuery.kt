/*
 * Declares the podcast-episode reaction-summary query for Apollo.
 * PodcastEpisodeReactionQueryAdapter writes the id variable, and
 * ReactionSummaryByPodcastEpisodeIdAdapter, wrapped with obj(), reads the reply. The summary field
 * may be null. When it is present, its emoji counts come through the shared
 * ReactionSummaryFragment held in Fragments, the same fragment type the audiobook query uses.
 */
package app.reaction.operations

import app.graphql.adapters5.ReactionSummaryFragment
import app.reaction.PodcastEpisodeReactionQueryAdapter
import app.reaction.ReactionSummaryByPodcastEpisodeIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.PodcastEpisodeReactionQuerySelections

data class PodcastEpisodeReactionQuery(
  val id: String
) : Query<PodcastEpisodeReactionQuery.Data> {

  override fun document(): String = getDocument()

  override fun name(): String = "PodcastEpisodeReactionQuery"

  override fun id(): String = "0d296d7c26b269fd0af86871fb891894b7d3a6f137a505a7cff70fc991725deb"

  override fun adapter(): Adapter<Data> = ReactionSummaryByPodcastEpisodeIdAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PodcastEpisodeReactionQueryAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val reactionSummaryByPodcastEpisodeId: ReactionSummaryByPodcastEpisodeId?
  ) : Query.Data

  /**
   * __typename is selected together with the fragment spread. The fragment's data is grouped under
   * fragments rather than being flattened into this class.
   */
  data class ReactionSummaryByPodcastEpisodeId(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val reactionSummaryFragment: ReactionSummaryFragment
    )
  }

  companion object {
    /**
     * The fragment text follows the operation in one string, so the server receives the full
     * definition of ReactionSummaryFragment with the query.
     */
    fun getDocument(): String =
        "query PodcastEpisodeReactionQuery(${'$'}id: ID!) { reactionSummaryByPodcastEpisodeId(id: ${'$'}id) { __typename ...ReactionSummaryFragment } }  fragment ReactionSummaryFragment on ReactionPlaytimeSummary { summary { emoji { id unicode } count } }"
  }

  override fun rootField(): CompiledField {
    // Builds the root field on the query root type, with the selections from
    // PodcastEpisodeReactionQuerySelections.
    val field = CompiledField.Builder("data", app.model3.Query.query).selections(PodcastEpisodeReactionQuerySelections.root())
    return field.build()
  }
}
