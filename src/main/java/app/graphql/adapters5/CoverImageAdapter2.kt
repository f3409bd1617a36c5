/*
 * Maps the Images object to and from JSON with two fields: coverImageUrl, which must be present
 * and non-null, and mainColor, which may be null or absent. fromJson collects both in one pass
 * over the object, and toJson hands off to writeValue, which writes them back in the same order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.PodcastFragment.Images

/**
 * Adapter for [Images]
 */
object CoverImageAdapter2 : Adapter<Images> {
  private val RESPONSE_NAMES: List<String> = listOf("coverImageUrl", "mainColor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
    var coverImageUrl: String? = null
    var mainColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mainColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // coverImageUrl!! throws NullPointerException when that key never appeared, whereas a missing
    // mainColor simply stays null.
    return Images(coverImageUrl = coverImageUrl!!, mainColor = mainColor)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Images,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Images,
  ) {
    // There is no beginObject or endObject here, so the writer must already be inside an object
    // opened by the caller.
    writer.name("coverImageUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    writer.name("mainColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainColor)
  }

  const val VERSION: Int = 8
}
