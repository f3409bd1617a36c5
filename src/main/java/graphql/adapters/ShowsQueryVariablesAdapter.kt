package graphql.adapters

import app.homefeed3.HomeFeedQuery
import f9.Adapter
import f9.CustomScalarAdapters
import f9.IntAdapter
import f9.NullableStringAdapter
import f9.Optional
import f9.present
import j9.JsonReader
import j9.JsonWriter

/**
 * Only serializes the query's variables. Reading them back always throws.
 */
public object ShowsQueryVariablesAdapter : Adapter<HomeFeedQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeFeedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeFeedQuery,
  ) {
    // "limit" is always written, ahead of the optional cursor.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    val optional = value.cursor
    // the cursor is only written when it was explicitly set
    if (optional is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, optional)
    }
  }
}
