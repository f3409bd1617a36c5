/*
 * Converts HomeFeedQuery.Image, a single optional mainColor string, with the same logic that
 * ThemeColorAdapter applies to Image1. A change to one adapter's field set is not reflected in the
 * other.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.homefeed3.HomeFeedQuery

object ThemeColorWrapperAdapter : Adapter<HomeFeedQuery.Image> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.Image {
    var mainColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mainColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HomeFeedQuery.Image(
      mainColor = mainColor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.Image) {
    // mainColor is always written, as null when unset, so a round trip through fromJson returns
    // the same value.
    writer.name("mainColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.mainColor)
  }

  private val RESPONSE_NAMES: List<String> = listOf("mainColor")
}
