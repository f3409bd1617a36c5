/*
 * Converts one playlist group of the third-tab query: three required strings plus a list of media
 * items, each item handled by MediaItemAdapter as a buffered object. Reading and writing use the
 * same field order: groupId, id, title, items.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PlaylistGroupAdapter : Adapter<CarThirdTabQuery.Item> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.Item {
    var groupId: String? = null
    var id: String? = null
    var title: String? = null
    var items: List<CarThirdTabQuery.Item1>? = null
    while (true) {
      // The index from selectName is the field's position in RESPONSE_NAMES, so reordering that
      // list means renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> groupId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering lets MediaItemAdapter rewind within each item and parse it once per matching
        // type.
        3 -> items = MediaItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: each `!!` throws NullPointerException if its field was absent, with
    // no default applied.
    return CarThirdTabQuery.Item(
      groupId = groupId!!,
      id = id!!,
      title = title!!,
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.Item) {
    writer.name("groupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("items")
    MediaItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }

  private val RESPONSE_NAMES: List<String> = listOf("groupId", "id", "title", "items")
}
