/*
 * Converts the Instant custom scalar between JSON strings and java.time.Instant.
 */
package app.graphql.scalars

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.Instant

/**
 * Adapter for the Instant scalar: an ISO-8601 string such as "2024-01-31T10:15:30Z".
 */
object InstantAdapter : Adapter<Instant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant {
    // A JSON null makes !! throw NullPointerException, and text that isn't an ISO-8601 instant
    // makes Instant.parse throw DateTimeParseException; neither is caught here.
    return Instant.parse(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
    writer.value(value.toString())
  }
}
