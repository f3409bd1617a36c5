/*
 * Converts the UnifiedPlaylist branch of the first-tab query: __typename, trackId and title as
 * strings plus a list of items, each parsed by MediaItemAdapter2 as a buffered object. The field
 * order in RESPONSE_NAMES drives both the branch numbers in fromJson and the write order in
 * toJson.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TrackGroupAdapter : Adapter<CarFirstTabQuery.AsUnifiedPlaylist> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsUnifiedPlaylist {
    var typename: String? = null
    var trackId: String? = null
    var title: String? = null
    var items: List<CarFirstTabQuery.Item>? = null
    while (true) {
      // selectName returns the field's index in RESPONSE_NAMES; the loop stops at the first result
      // that matches no branch.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> trackId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each item so MediaItemAdapter2 can rewind within it.
        3 -> items = MediaItemAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required; any one missing makes its `!!` throw NullPointerException.
    return CarFirstTabQuery.AsUnifiedPlaylist(
      __typename = typename!!,
      trackId = trackId!!,
      title = title!!,
      items = items!!
    )
  }

  /**
   * Writes the fields in the same order they are listed in RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsUnifiedPlaylist) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("items")
    MediaItemAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "trackId", "title", "items")
}
