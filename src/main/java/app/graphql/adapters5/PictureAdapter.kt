/*
 * Reads and writes the single-field Picture object of UserFragment, whose thumbnailUrl must be a
 * non-null string.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PictureAdapter : Adapter<UserFragment.Picture> {
  private val RESPONSE_NAMES: List<String> = listOf("thumbnailUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFragment.Picture {
    var _thumbnailUrl: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _thumbnailUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null thumbnailUrl makes !! throw, so a Picture is never built without a URL.
    return UserFragment.Picture(
      thumbnailUrl = _thumbnailUrl!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserFragment.Picture
  ) {
    // Only the field is written here; the enclosing object's braces are not written by this
    // adapter.
    writer.name("thumbnailUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
  }
}
