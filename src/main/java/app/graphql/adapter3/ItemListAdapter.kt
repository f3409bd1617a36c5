package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object ItemListAdapter : Adapter<CarThirdTabQuery.CarThirdTabData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.CarThirdTabData {
    var items: List<CarThirdTabQuery.PlaylistItem>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the position of "items" in RESPONSE_NAMES. Any other result from selectName
        // ends the loop.
        0 -> items = Adapters.list(Adapters.obj(PlaylistUnionAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "items" throws NullPointerException here instead of yielding an empty
    // list.
    return CarThirdTabQuery.CarThirdTabData(
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.CarThirdTabData) {
    writer.name("items")
    Adapters.list(Adapters.obj(PlaylistUnionAdapter, true)).toJson(writer, customScalarAdapters, value.items)
  }

  private val RESPONSE_NAMES: List<String> = listOf("items")
}
