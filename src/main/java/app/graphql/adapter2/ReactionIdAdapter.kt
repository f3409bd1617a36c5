/*
 * Converts TimeUnit2 to and from a single JSON string through its raw value.
 */
package app.graphql.adapter2

import app.model3.TimeUnit2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReactionIdAdapter : Adapter<TimeUnit2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TimeUnit2 {
    // The !! turns a null from nextString into a NullPointerException before fromRawValue is
    // reached.
    return TimeUnit2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimeUnit2
  ) {
    writer.value(value.rawValue)
  }
}
