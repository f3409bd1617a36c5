/*
 * Apollo adapter for the audiobook reaction query's variables. It writes a single field, id,
 * holding value.id through StringAdapter.
 */
package app.reaction

import app.reaction.operations.AudiobookReactionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the query's only variable, id. This adapter only writes.
 */
object AudiobookReactionQueryAdapter : Adapter<AudiobookReactionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudiobookReactionQuery {
    // Nothing parses this type from a response, so fromJson throws instead of reading.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudiobookReactionQuery) {
    // No beginObject or endObject is written here; the caller's open object receives the id pair.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
