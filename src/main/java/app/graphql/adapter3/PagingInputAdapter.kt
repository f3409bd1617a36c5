/*
 * Writes the paging variables of the first-tab query as two integer fields, limit and then offset.
 * Decoding is not supported and throws IllegalStateException.
 */
package app.graphql.adapter3

import app.car2.CarFirstTabQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PagingInputAdapter : Adapter<CarFirstTabQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFirstTabQuery {
    // Any attempt to read this input type from JSON fails here instead of returning a partial
    // query.
    throw kotlin.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFirstTabQuery
  ) {
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
