/*
 * Maps an image object to HomeFeedCardBase.Image, which carries only an optional mainColor string
 * read and written through NullableStringAdapter.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MainColorAdapter : Adapter<HomeFeedCardBase.Image> {
  private val RESPONSE_NAMES = listOf("mainColor")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeFeedCardBase.Image {
    var _mainColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // mainColor may be a JSON null or absent; either way, {} yields Image(mainColor = null)
        // without throwing.
        0 -> _mainColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return HomeFeedCardBase.Image(
                mainColor = _mainColor
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeFeedCardBase.Image) {
    // The name is always written, and a null is emitted when no color is set.
    writer.name("mainColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainColor)
  }
}
