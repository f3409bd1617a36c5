/*
 * Writes the variables of AudiobookRalteTraMutation, a String "audiobookId" and a Boolean
 * "ralteTra", into JSON. fromJson always throws, so the adapter only serializes.
 */
package app.graphql.adapters3

import app.di.AudiobookRalteTraMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes the variables of the mark-as-played mutation; it is never read back.
object RalteTraInputAdapter2 : Adapter<AudiobookRalteTraMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AudiobookRalteTraMutation {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AudiobookRalteTraMutation
    ) {
      // Fields are written in this order, and the id's content is not checked.
      writer.name("audiobookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.audiobookId)

      writer.name("ralteTra")
      // ralteTra is written as a JSON true or false through BooleanAdapter.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ralteTra)
    }
}
