package app.graphql.adapters5

import f9.Adapter
import f9.CustomScalarAdapters
import f9.StringAdapter
import j9.JsonReader
import j9.JsonWriter

/**
 * Reads and writes a picture object whose only field is thumbnailUrl.
 */
object PictureAdapter : Adapter<UserFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf("thumbnailUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFragment.Picture {
    var _thumbnailUrl: String? = null

    // The loop reads while selectName yields index 0 and stops on any other result.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws if thumbnailUrl was absent.
    return UserFragment.Picture(
      thumbnailUrl = _thumbnailUrl!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFragment.Picture
  ) {
    writer.name("thumbnailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
  }
}
