/*
 * Converts the UserState object of AudiobookAutoRalteTraMutation, which holds one isMarkedAsPlayed
 * flag, to and from JSON. ItemUserStateAdapter reaches it through obj() for the userState field,
 * so this adapter never opens or closes the object itself.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.di.AudiobookAutoRalteTraMutation.UserState

object IsMarkedAsPlayedAdapter : Adapter<UserState> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserState,
  ) {
    writer.name("isMarkedAsPlayed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): UserState {
    var isMarkedAsPlayed: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the key never arrived, the flag is still null and the !! throws, so the flag has no
    // default value.
    return UserState(
        isMarkedAsPlayed = isMarkedAsPlayed!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "isMarkedAsPlayed"
  )
}
