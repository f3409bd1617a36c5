/*
 * Converts PodcastType to and from a single JSON string through its raw value.
 */
package app.graphql.adapter2

import app.model3.PodcastType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AudiobookIdAdapter : Adapter<PodcastType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastType {
    // The !! turns a null from nextString into a NullPointerException before fromRawValue is
    // reached.
    return PodcastType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PodcastType
  ) {
    writer.value(value.rawValue)
  }
}
