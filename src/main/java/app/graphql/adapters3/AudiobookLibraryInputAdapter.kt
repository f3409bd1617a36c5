/*
 * Writes the mutation's variables, audiobookId as a string and add as a boolean, as name/value
 * pairs in a JSON object the caller has already opened. Reading this type is rejected.
 */
package app.graphql.adapters3

import app.di.AudiobookAddToUserLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AudiobookLibraryInputAdapter : Adapter<AudiobookAddToUserLibraryMutation> {


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookAddToUserLibraryMutation {
    // Every call throws IllegalStateException without touching the reader, because this type only
    // supplies request variables.
    throw IllegalStateException("Input type used in output position")
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookAddToUserLibraryMutation) {
    writer.name("audiobookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.audiobookId)

    writer.name("add")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.add)
  }


}
