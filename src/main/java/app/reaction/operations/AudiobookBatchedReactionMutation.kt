/*
 * Describes the batched audiobook reaction mutation to the Apollo runtime. It supplies the GraphQL
 * text, a name and a fixed id, writes the input list through
 * AudiobookBatchedReactionMutationAdapter, and parses the reply through
 * ReactionAudiobookBatchPostAdapter wrapped with obj(). The reply is a list of entries, each
 * carrying only an id. rootField ties the compiled selections to the mutation root type.
 */
package app.reaction.operations

import app.model3.MutationType
import app.model3.ReactionAudiobookInput
import app.reaction.AudiobookBatchedReactionMutationAdapter
import app.reaction.ReactionAudiobookBatchPostAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.AudiobookBatchedReactionMutationSelections

data class AudiobookBatchedReactionMutation(
  val input: List<ReactionAudiobookInput>
) : Mutation<AudiobookBatchedReactionMutation.Data> {

  /**
   * Delegates to the companion, so the same text is also available without an instance.
   */
  override fun document(): String = getDocument()

  override fun name(): String = "AudiobookBatchedReactionMutation"

  override fun id(): String = "40abc23aa37e05c4b1f7ecac2a3c3b8d15b3263fbdf81b1902bb89fe117664fd"

  override fun adapter(): Adapter<Data> = ReactionAudiobookBatchPostAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AudiobookBatchedReactionMutationAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val reactionAudiobookBatchPost: List<ReactionAudiobookBatchPost>
  ) : Mutation.Data

  data class ReactionAudiobookBatchPost(
    val id: String
  )

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * The variable is declared as a non-null list of non-null ReactionAudiobookInput.
     */
    fun getDocument(): String =
        "mutation AudiobookBatchedReactionMutation(${'$'}input: [ReactionAudiobookInput!]!) { reactionAudiobookBatchPost(input: ${'$'}input) { id } }"
  }

  override fun rootField(): CompiledField {
    val field = CompiledField.Builder("data", MutationType.type).selections(AudiobookBatchedReactionMutationSelections.root())
    return field.build()
  }
}
