/*
 * Writes the home feed query's variables as JSON: limit every time, and cursor only when the
 * Optional is Present. Reading the variables back is not supported.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import app.homefeed3.HomeFeedQuery

public object ShowsQueryVariablesAdapter : Adapter<HomeFeedQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery {
    // Any read attempt throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedQuery,
  ) {
    writer.name("limit")
    // limit is a non-optional Int, written as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    val optional = value.cursor
    // the cursor is only written when it was explicitly set
    if (optional is Optional.Present) {
      writer.name("cursor")
      // present() unwraps the Optional, so Present(null) writes an explicit JSON null, while
      // Absent leaves out the cursor key entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional)
    }
  }
}
