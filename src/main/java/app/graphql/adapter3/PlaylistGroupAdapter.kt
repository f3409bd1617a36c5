package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object PlaylistGroupAdapter : Adapter<CarThirdTabQuery.PlaylistGroupItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.PlaylistGroupItem {
    var groupId: String? = null
    var id: String? = null
    var title: String? = null
    var items: List<CarThirdTabQuery.PodcastMixItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> groupId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Each element goes through MediaItemAdapter, which requires "__typename" on every item.
        3 -> items = Adapters.list(Adapters.obj(MediaItemAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required. A response missing groupId, id, title or items fails here with
    // NullPointerException.
    return CarThirdTabQuery.PlaylistGroupItem(
      groupId = groupId!!,
      id = id!!,
      title = title!!,
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.PlaylistGroupItem) {
    writer.name("groupId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("items")
    Adapters.list(Adapters.obj(MediaItemAdapter, true)).toJson(writer, customScalarAdapters, value.items)
  }

  /**
   * Unlike the other adapters here, this list has no "__typename", so this object's type is never
   * read or written.
   */
  private val RESPONSE_NAMES: List<String> = listOf("groupId", "id", "title", "items")
}
