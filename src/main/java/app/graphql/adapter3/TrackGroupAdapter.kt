package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object TrackGroupAdapter : Adapter<CarFirstTabQuery.AsUnifiedPlaylist> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarFirstTabQuery.AsUnifiedPlaylist {
    var typename: String? = null
    var trackId: String? = null
    var title: String? = null
    var items: List<CarFirstTabQuery.AsUnifiedPlaylistItem.Item>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> trackId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> items = Adapters.list(Adapters.obj(MediaItemAdapter2, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. Any field that never appeared in the object throws
    // NullPointerException here.
    return CarFirstTabQuery.AsUnifiedPlaylist(
      typename = typename!!,
      trackId = trackId!!,
      title = title!!,
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarFirstTabQuery.AsUnifiedPlaylist) {
    // Fields are written in RESPONSE_NAMES order, and all four are always present.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("trackId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("items")
    Adapters.list(Adapters.obj(MediaItemAdapter2, true)).toJson(writer, customScalarAdapters, value.items)
  }

  /**
   * Branch numbers in fromJson are positions in this list, so its order and the when branches must
   * change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "trackId", "title", "items")
}
