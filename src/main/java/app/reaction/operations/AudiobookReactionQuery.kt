/*
 * Declares the audiobook reaction-summary query for Apollo. The id variable is written by
 * AudiobookReactionQueryAdapter, and the response is read by ReactionSummaryByAudiobookIdAdapter
 * through obj(). The result field may be null. When it is present, its content arrives as a
 * ReactionSummaryFragment nested inside Fragments.
 */
package app.reaction.operations

import app.graphql.adapters5.ReactionSummaryFragment
import app.reaction.AudiobookReactionQueryAdapter
import app.reaction.ReactionSummaryByAudiobookIdAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.AudiobookReactionQuerySelections

data class AudiobookReactionQuery(
  val id: String
) : Query<AudiobookReactionQuery.Data> {

  override fun document(): String = getDocument()

  override fun name(): String = "AudiobookReactionQuery"

  override fun id(): String = "7500486bdfb1ae19be185b251b9b14b04f239cb69a14b5b013b60f5bfdb10f6a"

  override fun adapter(): Adapter<Data> = ReactionSummaryByAudiobookIdAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AudiobookReactionQueryAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val reactionSummaryByAudiobookId: ReactionSummaryByAudiobookId?
  ) : Query.Data

  /**
   * __typename is requested alongside the fragment spread. The fragment's fields are kept under
   * fragments instead of being copied onto this class.
   */
  data class ReactionSummaryByAudiobookId(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val reactionSummaryFragment: ReactionSummaryFragment
    )
  }

  companion object {
    /**
     * The fragment definition is appended to the same string after the operation, because the
     * document must contain it to resolve the ...ReactionSummaryFragment spread.
     */
    fun getDocument(): String =
        "query AudiobookReactionQuery(${'$'}id: ID!) { reactionSummaryByAudiobookId(id: ${'$'}id) { __typename ...ReactionSummaryFragment } }  fragment ReactionSummaryFragment on ReactionPlaytimeSummary { summary { emoji { id unicode } count } }"
  }

  override fun rootField(): CompiledField {
    // The root is built on the query root type, whereas the batched mutations use
    // MutationType.type.
    val field = CompiledField.Builder("data", app.model3.Query.query).selections(AudiobookReactionQuerySelections.root())
    return field.build()
  }
}
