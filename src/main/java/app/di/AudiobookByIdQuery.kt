/*
 * Describes a GraphQL query that fetches one audiobook by id, along with the user's played flag
 * and rating. The Apollo runtime gets the variables from serializeVariables and the query from
 * OPERATION_DOCUMENT or OPERATION_ID. It then decodes the JSON response with adapter() into the
 * nested Data, Audiobook and UserState classes.
 */
package app.di

import app.graphql.adapters3.AudiobookAdapter2
import app.graphql.adapters3.AudiobookByIdQueryAdapter
import app.model3.Rating
import api.selections.AudiobookByIdSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.writeValue

data class AudiobookByIdQuery(
  val id: String,
) : Query<AudiobookByIdQuery.Data> {
  /**
   * Writes the id property as the $id variable, so its name must stay matched to the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AudiobookByIdQueryAdapter.writeValue(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AudiobookAdapter2.obj()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", app.model3.Query.query).selections(AudiobookByIdSelections.selections).build()

  data class Data(
    val audiobook: Audiobook,
  ) : Query.Data

  data class Audiobook(
    val id: String,
    val userState: UserState,
  )

  /**
   * The rating is nullable, so a user state can arrive with no rating at all and callers must
   * handle null.
   */
  data class UserState(
    val isMarkedAsPlayed: Boolean,
    val rating: Rating?,
  )

  companion object {
    /**
     * The alias audiobook: renames audiobookById in the response, which is why Data names its
     * field audiobook.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AudiobookByIdQuery(\$id: String!) { audiobook: audiobookById(id: \$id) { id userState { isMarkedAsPlayed rating } } }"

    const val OPERATION_ID: String = "667fb863ea17afab27a43f7e324cc963cff17d08494fb61cea505a4a5231ea93"

    const val OPERATION_NAME: String = "AudiobookByIdQuery"
  }
}
