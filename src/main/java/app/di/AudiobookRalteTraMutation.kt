package app.di

import app.graphql.adapters3.AudiobookWrapperAdapter
import app.graphql.adapters3.RalteTraInputAdapter2
import app.model3.MutationType
import api.selections.AudiobookRalteTraMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

/**
 * One operation both marks and unmarks, depending on ralteTra; the response echoes the
 * resulting state.
 */
data class AudiobookRalteTraMutation(
  val audiobookId: String,
  val ralteTra: Boolean,
) : Mutation<AudiobookRalteTraMutation.Data> {
  /**
   * Writes audiobookId and ralteTra as the $audiobookId and $ralteTra variables, so these
   * names must stay aligned with the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RalteTraInputAdapter2.writeValue(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AudiobookWrapperAdapter.obj()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type).selections(AudiobookRalteTraMutationSelections.selections).build()

  /**
   * Named after the alias "audiobook:" for audiobookRalteTra.
   */
  data class Data(
    val audiobook: Audiobook,
  ) : Mutation.Data

  data class Audiobook(
    val id: String,
    val userState: UserState,
  )

  data class UserState(
    val isMarkedAsPlayed: Boolean,
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation AudiobookRalteTraMutation(\$audiobookId: String!, \$ralteTra: Boolean!) { audiobook: audiobookRalteTra(audiobookId: \$audiobookId, ralteTra: \$ralteTra) { id userState { isMarkedAsPlayed } } }"

    /**
     * Identifies OPERATION_DOCUMENT in persisted-query requests, so change it together with the
     * document text.
     */
    const val OPERATION_ID: String = "e6f73538f0cb9165f26900e621a2d77a0976825764f9519e186ac04652ccdb11"

    const val OPERATION_NAME: String = "AudiobookRalteTraMutation"
  }
}
