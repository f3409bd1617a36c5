/*
 * Converts the artwork image object of AudiobookFragment between JSON and AudiobookArtworkImage.
 * The object carries only a required url string.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlOnlyAdapter : Adapter<AudiobookFragment.AudiobookArtworkImage> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudiobookFragment.AudiobookArtworkImage {
    var _url: String? = null

    while(true) {
      // selectName skips every field except url, and the loop stops at the end of the object.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent or null url makes !! throw, so every AudiobookArtworkImage holds a non-null url.
    return AudiobookFragment.AudiobookArtworkImage(
      url = _url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AudiobookFragment.AudiobookArtworkImage
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
