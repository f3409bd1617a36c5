/*
 * Converts the image-asset case of a home feed card between JSON and its model. It carries a
 * typename, an optional numeric index, an optional main colour and a required URL.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As with the other adapters here, the surrounding JSON object is opened and closed by the caller.
 */
object IndexedImageAdapter : Adapter<HomeFeedCardBase.AsCardImageAsset> {
  private val FIELD_NAMES = listOf("__typename", "index", "mainColor", "url")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): HomeFeedCardBase.AsCardImageAsset {
    var typename: String? = null
    var index: Double? = null
    var mainColor: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The index is read as a Double through the nullable adapter, so a JSON null is accepted
        // and stored as null.
        1 -> index = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> mainColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename and url are forced with !!. For example, {"__typename": "...", "url": "..."}
    // with no index or mainColor gives index = null and mainColor = null.
    return HomeFeedCardBase.AsCardImageAsset(
      __typename = typename!!,
      index = index,
      mainColor = mainColor,
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedCardBase.AsCardImageAsset,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("index")
    // A null index is still written, as an explicit JSON null under its name, not left out.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.index)

    writer.name("mainColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainColor)

    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
