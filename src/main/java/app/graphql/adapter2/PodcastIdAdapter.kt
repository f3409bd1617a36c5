/*
 * Reads a RecallItemType from a JSON string and writes it back from its value property.
 */
package app.graphql.adapter2

import app.model3.RecallItemType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastIdAdapter : Adapter<RecallItemType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RecallItemType {
    // The !! turns a null from nextString into a NullPointerException before fromRawValue is
    // reached.
    return RecallItemType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecallItemType
  ) {
    writer.value(value.value)
  }
}
