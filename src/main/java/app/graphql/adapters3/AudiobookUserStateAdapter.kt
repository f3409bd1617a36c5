/*
 * Parses and writes the audiobookUserLibraryAdd object of the mutation result: an id string plus a
 * userState object that LibraryStatusAdapter handles through obj(). AudiobookLibraryAddAdapter
 * calls it for the Data's only field.
 */
package app.graphql.adapters3

import app.di.AudiobookAddToUserLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AudiobookUserStateAdapter : Adapter<AudiobookAddToUserLibraryMutation.AudiobookUserLibraryAdd> {
  private val RESPONSE_NAMES = listOf("id", "userState")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookAddToUserLibraryMutation.AudiobookUserLibraryAdd {

    var id: String? = null
    var userState: AudiobookAddToUserLibraryMutation.UserState? = null

    // Fields may arrive in any order. Each match fills its variable, a repeated key overwrites the
    // earlier value, and the first selectName result that is neither 0 nor 1 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> userState = LibraryStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required, so a response missing either throws here.
    return AudiobookAddToUserLibraryMutation.AudiobookUserLibraryAdd(
      id = id!!,
      userState = userState!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookAddToUserLibraryMutation.AudiobookUserLibraryAdd) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("userState")
    LibraryStatusAdapter.obj().toJson(writer, customScalarAdapters, value.userState)
  }
}
