/*
 * Converts the userState object of the audiobook library mutation, a single required boolean
 * isAddedToLibrary, to and from JSON. AudiobookUserStateAdapter reaches it through obj(), which
 * supplies the surrounding object.
 */
package app.graphql.adapters3

import app.di.AudiobookAddToUserLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LibraryStatusAdapter : Adapter<AudiobookAddToUserLibraryMutation.UserState> {
  private val RESPONSE_NAMES = listOf("isAddedToLibrary")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookAddToUserLibraryMutation.UserState {

    var isAddedToLibrary: Boolean? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isAddedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A response without isAddedToLibrary throws NullPointerException here rather than defaulting
    // to false.
    return AudiobookAddToUserLibraryMutation.UserState(
        isAddedToLibrary = isAddedToLibrary!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookAddToUserLibraryMutation.UserState) {
    // The key is always written, since the value is a non-null Boolean.
    writer.name("isAddedToLibrary")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isAddedToLibrary)
  }
}
