/*
 * Converts StreamMediaType to and from a single JSON string through its raw value.
 */
package app.graphql.adapter2

import app.model3.StreamMediaType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserIdAdapter : Adapter<StreamMediaType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StreamMediaType {
    // The !! turns a null from nextString into a NullPointerException before fromRawValue is
    // reached.
    return StreamMediaType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StreamMediaType
  ) {
    writer.value(value.rawValue)
  }
}
