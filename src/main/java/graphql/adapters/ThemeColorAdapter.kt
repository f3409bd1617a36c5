/*
 * Converts HomeFeedQuery.Image1, the image nested in an episode, which holds a single optional
 * mainColor string; ThemeColorWrapperAdapter does the same for HomeFeedQuery.Image.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.homefeed3.HomeFeedQuery

object ThemeColorAdapter : Adapter<HomeFeedQuery.Image1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery.Image1 {
    var mainColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null, and an absent key also leaves mainColor null,
        // so an empty object decodes to Image1(mainColor = null).
        0 -> mainColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HomeFeedQuery.Image1(
      mainColor = mainColor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HomeFeedQuery.Image1) {
    writer.name("mainColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.mainColor)
  }

  private val RESPONSE_NAMES: List<String> = listOf("mainColor")
}
