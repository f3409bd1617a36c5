/*
 * Converts Rating to and from a single JSON string through its raw value.
 */
package app.graphql.adapter2

import app.model3.Rating
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmojiIdAdapter : Adapter<Rating> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Rating {
    // The !! turns a null from nextString into a NullPointerException before fromRawValue is
    // reached.
    return Rating.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Rating
  ) {
    writer.value(value.rawValue)
  }
}
