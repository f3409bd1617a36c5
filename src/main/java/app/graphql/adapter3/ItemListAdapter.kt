/*
 * Reads and writes the data root of the third-tab query, whose only field, items, is a list of
 * union entries that PlaylistUnionAdapter parses one by one.
 */
package app.graphql.adapter3

import app.car2.CarThirdTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ItemListAdapter : Adapter<CarThirdTabQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarThirdTabQuery.Data {
    var items: List<CarThirdTabQuery.Item3>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element so the union adapter can rewind inside it; a missing
        // items field ends in a NullPointerException at items!! below.
        0 -> items = PlaylistUnionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CarThirdTabQuery.Data(
      items = items!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarThirdTabQuery.Data) {
    writer.name("items")
    PlaylistUnionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }

  private val RESPONSE_NAMES: List<String> = listOf("items")
}
