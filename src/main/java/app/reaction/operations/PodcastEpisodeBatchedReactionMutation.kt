/*
 * Describes the batched podcast-episode reaction mutation to the Apollo runtime. It has the same
 * structure as the audiobook variant, but uses ReactionPodcastEpisodeInput. Variables are written
 * by PodcastEpisodeBatchedReactionMutationAdapter, and the reply is parsed by
 * ReactionPodcastEpisodeBatchPostAdapter through obj(). The reply is a list of entries, each
 * holding only an id. rootField attaches the compiled selections to the mutation root type.
 */
package app.reaction.operations

import app.model3.MutationType
import app.model3.ReactionPodcastEpisodeInput
import app.reaction.PodcastEpisodeBatchedReactionMutationAdapter
import app.reaction.ReactionPodcastEpisodeBatchPostAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.PodcastEpisodeBatchedReactionMutationSelections

data class PodcastEpisodeBatchedReactionMutation(
  val input: List<ReactionPodcastEpisodeInput>
) : Mutation<PodcastEpisodeBatchedReactionMutation.Data> {

  override fun document(): String = getDocument()

  override fun name(): String = "PodcastEpisodeBatchedReactionMutation"

  override fun id(): String = "a4357c6d0b1216f77d2943ce4e6df32405e97b2ddfbce47a2c0e34cb7fd975f3"

  /**
   * obj() wraps the adapter so it consumes the enclosing JSON object of the data payload.
   */
  override fun adapter(): Adapter<Data> = ReactionPodcastEpisodeBatchPostAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PodcastEpisodeBatchedReactionMutationAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val reactionPodcastEpisodeBatchPost: List<ReactionPodcastEpisodeBatchPost>
  ) : Mutation.Data

  data class ReactionPodcastEpisodeBatchPost(
    val id: String
  )

  companion object {
    /**
     * ${'$'} produces a literal dollar sign in the GraphQL variable name. The input must be a
     * non-null list whose elements are also non-null.
     */
    fun getDocument(): String =
        "mutation PodcastEpisodeBatchedReactionMutation(${'$'}input: [ReactionPodcastEpisodeInput!]!) { reactionPodcastEpisodeBatchPost(input: ${'$'}input) { id } }"
  }

  override fun rootField(): CompiledField {
    val field = CompiledField.Builder("data", MutationType.type).selections(PodcastEpisodeBatchedReactionMutationSelections.root())
    return field.build()
  }
}
