/*
 * Converts the audiobook cover image, a URL and a main colour, both required, between JSON and its
 * model. AudiobookAdapter2 uses it for the cover-image field.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ThemeImageAdapter : Adapter<AudiobookFragment.AudiobookCoverImage> {
  /**
   * Index 0 is url and index 1 is mainColor, matching the branches below.
   */
  private val FIELD_NAMES = listOf("url", "mainColor")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AudiobookFragment.AudiobookCoverImage {
    var url: String? = null
    var mainColor: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mainColor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both values use !!, so a cover object that lacks either key, or where it was never selected,
    // throws here.
    return AudiobookFragment.AudiobookCoverImage(
      url = url!!,
      mainColor = mainColor!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudiobookFragment.AudiobookCoverImage,
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("mainColor")
    StringAdapter.toJson(writer, customScalarAdapters, value.mainColor)
  }
}
