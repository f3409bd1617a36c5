/*
 * Maps a user-availability query response to UserAvailabilityQuery.Data by reading its single
 * "result" key through StringValueAdapter, and writes it back the same way.
 */
package app.account.adapters

import queries.UserAvailabilityQuery
import app.graphql.adapter2.StringValueAdapter
import app.model3.UserAvailability
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter2 : Adapter<UserAvailabilityQuery.Data> {
  private val RESPONSE_NAMES = listOf("result")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAvailabilityQuery.Data {
    var result: UserAvailability? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No obj() wrapper is used here, unlike the nested object in ResetUserPasswordAdapter, so
        // StringValueAdapter reads the value directly at the reader's position.
        0 -> result = StringValueAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response with no "result" key leaves result null, and the !! then throws.
    return UserAvailabilityQuery.Data(
      result = result!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAvailabilityQuery.Data) {
    writer.name("result")
    StringValueAdapter.toJson(writer, customScalarAdapters, value.result)
  }
}
