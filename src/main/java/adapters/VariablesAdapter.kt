/*
 * Writes UserAvailabilityQuery's one variable, email, as a JSON pair when the query is sent;
 * fromJson always throws, since these variables are never read back.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import queries.UserAvailabilityQuery

/**
 * Serializes the variables of UserAvailabilityQuery. This adapter only writes.
 */
object VariablesAdapter : Adapter<UserAvailabilityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAvailabilityQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAvailabilityQuery) {
    // Only the key and value are written, so the caller must already have opened the enclosing
    // object.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
