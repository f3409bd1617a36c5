/*
 * Converts QueueType to and from a single JSON string through its raw value.
 */
package app.graphql.adapter2

import app.model3.QueueType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EpisodeIdAdapter : Adapter<QueueType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QueueType {
    // The !! turns a null from nextString into a NullPointerException before fromRawValue is
    // reached.
    return QueueType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QueueType
  ) {
    writer.value(value.rawValue)
  }
}
