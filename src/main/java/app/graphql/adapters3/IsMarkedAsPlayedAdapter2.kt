/*
 * Converts the UserState of AudiobookRalteTraMutation, a single required Boolean
 * "isMarkedAsPlayed", between JSON and UserState. Like the other adapters here, it writes only the
 * field name and value and leaves the enclosing object to its caller.
 */
package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation.UserState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// JSON adapter for the user state returned by the mark-as-played mutation.
object IsMarkedAsPlayedAdapter2 : Adapter<UserState> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("isMarkedAsPlayed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserState {
      var isMarkedAsPlayed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads the value, and a second "isMarkedAsPlayed" key would replace the
          // first.
          0 -> isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, !! throws rather than defaulting to false.
      return UserState(isMarkedAsPlayed = isMarkedAsPlayed!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserState
    ) {
      writer.name("isMarkedAsPlayed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)
    }
}
