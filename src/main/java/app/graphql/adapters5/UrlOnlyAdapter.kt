package app.graphql.adapters5

import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads and writes an artwork image object whose only field is url.
 */
object UrlOnlyAdapter : Adapter<AudiobookFragment.AudiobookArtworkImage> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AudiobookFragment.AudiobookArtworkImage {
    var _url: String? = null

    // The loop keeps reading while selectName yields index 0. Any other result ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws if url never appeared in the object.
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
