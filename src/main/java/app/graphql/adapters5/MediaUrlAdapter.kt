package app.graphql.adapters5

import f9.Adapter
import f9.Adapters
import f9.CustomScalarAdapters
import j9.JsonReader
import j9.JsonWriter

object MediaUrlAdapter : Adapter<EpisodeBase.Image> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBase.Image {
    var url: String? = null

    // Reads fields until the name is not in RESPONSE_NAMES; index 0 is "url".
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url is required: if the response lacks it, url!! throws NullPointerException.
    return EpisodeBase.Image(
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EpisodeBase.Image,
  ) {
    writer.C0("url")
    Adapters.a.toJson(writer, customScalarAdapters, value.url)
  }
}
