/*
 * Converts one added-audiobook entry of the second-tab query between JSON and its model. The outer
 * adapter reads __typename, then rewinds the same object so a private adapter can read it again as
 * the audiobook fragment through AudiobookAdapter2. This double read works only on a reader that
 * can rewind to the object's start. On output, the fragment's fields are written into the same
 * object right after __typename.
 */
package app.graphql.adapter3

import app.car2.CarSecondTabQuery
import app.graphql.adapters5.AudiobookAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaylistItemAdapter : Adapter<CarSecondTabQuery.AddedAudiobook> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarSecondTabQuery.AddedAudiobook {
    var typename: String? = null
    // Stops when selectName returns -1 at the end of the object, skipping every field other than
    // __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val fragments = PlaylistItemFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws through !! when the entry carried no __typename.
    return CarSecondTabQuery.AddedAudiobook(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarSecondTabQuery.AddedAudiobook
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PlaylistItemFragmentAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private object PlaylistItemFragmentAdapter :
      Adapter<CarSecondTabQuery.AddedAudiobook.Fragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarSecondTabQuery.AddedAudiobook.Fragments {
      reader.rewind()
      val audiobookGraphqlFragment =
          AudiobookAdapter2.fromJson(reader, customScalarAdapters)
      return CarSecondTabQuery.AddedAudiobook.Fragments(
        audiobookGraphqlFragment = audiobookGraphqlFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarSecondTabQuery.AddedAudiobook.Fragments
    ) {
      // No name or object wrapper is written here, so the audiobook fields land in the enclosing
      // object next to __typename.
      AudiobookAdapter2.toJson(writer, customScalarAdapters,
          value.audiobookGraphqlFragment)
    }
  }
}
