/*
 * Converts the response of the audiobook add-to-library mutation between JSON and its Data object.
 * The single audiobookUserLibraryAdd field goes to AudiobookUserStateAdapter, wrapped by obj(), so
 * the nested value is read and written as its own JSON object.
 */
package app.graphql.adapters3

import app.di.AudiobookAddToUserLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AudiobookLibraryAddAdapter : Adapter<AudiobookAddToUserLibraryMutation.Data> {
  private val RESPONSE_NAMES = listOf("audiobookUserLibraryAdd")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookAddToUserLibraryMutation.Data {

    // Stays null until the field is seen. If the response lacks it, the !! below throws a
    // NullPointerException instead of building Data.
    var audiobookUserLibraryAdd: AudiobookAddToUserLibraryMutation.AudiobookUserLibraryAdd? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> audiobookUserLibraryAdd = AudiobookUserStateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return AudiobookAddToUserLibraryMutation.Data(
        audiobookUserLibraryAdd = audiobookUserLibraryAdd!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookAddToUserLibraryMutation.Data) {
    writer.name("audiobookUserLibraryAdd")
    AudiobookUserStateAdapter.obj().toJson(writer, customScalarAdapters, value.audiobookUserLibraryAdd)
  }
}
