/*
 * Converts the data of AudiobookAutoRalteTraMutation between JSON and its Data type. toJson writes
 * the single audiobook key and fromJson reads it back. Both hand the nested object to
 * ItemUserStateAdapter wrapped in obj(), which opens and closes that JSON object around the
 * delegate's calls.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.AudiobookAutoRalteTraMutation.Audiobook
import app.di.AudiobookAutoRalteTraMutation.Data

/**
 * Top-level Data adapter of AudiobookAutoRalteTraMutation. Only the audiobook field is read.
 */
object AudiobookAdapter : Adapter<Data> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Data,
  ) {
    writer.name("audiobook")
    ItemUserStateAdapter.obj().toJson(writer, customScalarAdapters, value.audiobook)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Data {
    var audiobook: Audiobook? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> audiobook = ItemUserStateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the audiobook key never appeared, audiobook is still null here and the !! throws a
    // NullPointerException instead of building Data.
    return Data(
        audiobook = audiobook!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "audiobook"
  )
}
