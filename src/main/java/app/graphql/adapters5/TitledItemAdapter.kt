/*
 * Converts the audiobook case of a home feed card: typename, id and title, all three required.
 * Reading accepts keys in any order, and writing emits them in FIELD_NAMES order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitledItemAdapter : Adapter<HomeFeedCardBase.AsAudiobook> {
  private val FIELD_NAMES = listOf("__typename", "id", "title")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): HomeFeedCardBase.AsAudiobook {
    // The locals are declared in a different order from FIELD_NAMES. The branch numbers, not this
    // order, decide where each value goes: index 0 is __typename, 1 is id and 2 is title.
    var id: String? = null
    var title: String? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields use !!, so a missing __typename fails just as a missing id or title does.
    return HomeFeedCardBase.AsAudiobook(
      id = id!!,
      title = title!!,
      __typename = typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedCardBase.AsAudiobook,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
