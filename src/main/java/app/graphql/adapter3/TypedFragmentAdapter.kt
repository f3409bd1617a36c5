/*
 * Converts the Audiobook branch of the first-tab query. fromJson reads __typename, then rewinds so
 * a nested adapter can pass the whole object to AudiobookAdapter2, which builds the audiobook
 * fragment. toJson writes __typename and then the fragment's fields into the same object, with no
 * nesting between them.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import app.graphql.adapters5.AudiobookAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedFragmentAdapter : Adapter<CarFirstTabQuery.AsAudiobook> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsAudiobook {
    var typename: String? = null
    while (true) {
      // Only __typename is selected; the loop ends at the first selectName result that matches no
      // branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename scan has moved through the object, so it is rewound before the fragment is read
    // from it.
    reader.rewind()
    val fragments = FragmentRefAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the object carried no __typename.
    return CarFirstTabQuery.AsAudiobook(
      __typename = typename!!,
      fragments = fragments
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsAudiobook) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FragmentRefAdapter.toJson(writer, customScalarAdapters, value.fragments)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  private object FragmentRefAdapter : Adapter<CarFirstTabQuery.AsAudiobook.AudiobookFragments> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsAudiobook.AudiobookFragments {
      // Rewinds once more so AudiobookAdapter2 starts at the object's first field no matter what
      // the caller already read.
      reader.rewind()
      val audiobookGraphqlFragment = AudiobookAdapter2.fromJson(reader, customScalarAdapters)
      return CarFirstTabQuery.AsAudiobook.AudiobookFragments(
        audiobookGraphqlFragment = audiobookGraphqlFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsAudiobook.AudiobookFragments) {
      AudiobookAdapter2.toJson(writer, customScalarAdapters, value.audiobookGraphqlFragment)
    }
  }
}
