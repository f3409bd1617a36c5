package app.graphql.adapters5

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

/**
 * Adapter for [Images]
 */
object CoverImageAdapter2 : Adapter<Images> {
  /**
   * Branch 0 is coverImageUrl and branch 1 is mainColor, matching the positions here.
   */
  private val RESPONSE_NAMES: List<String> = listOf("coverImageUrl", "mainColor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
    var coverImageUrl: String? = null
    var mainColor: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> coverImageUrl = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> mainColor = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // coverImageUrl is required and throws NullPointerException if absent. mainColor may be
    // missing or null.
    return Images(coverImageUrl = coverImageUrl!!, mainColor = mainColor)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Images,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Always writes both keys, with mainColor written as null when unset.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Images,
  ) {
    writer.name("coverImageUrl")
    Adapters.string.toJson(writer, customScalarAdapters, value.coverImageUrl)
    writer.name("mainColor")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.mainColor)
  }

  const val VERSION: Int = 8
}
