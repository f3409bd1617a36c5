/*
 * Writes a SearchInput to JSON: query always, then offset, limit and region only when they are
 * set, and refuses to read one back.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.model3.SearchInput

object SearchQueryInputAdapter : Adapter<SearchInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInput {
    // Parsing fails at once because this type is only ever sent as input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchInput
  ) {
    writer.name("query")
    // query is not optional and goes through the plain StringAdapter, so it appears in every
    // payload.
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    // Only Optional.Present values are written; any other offset, limit or region leaves the key out.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // present() unwraps the Optional.Present, so Present(null) is written as an explicit JSON
      // null, while an absent offset leaves the key out entirely.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.region is Optional.Present) {
      writer.name("region")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.region)
    }
  }
}
