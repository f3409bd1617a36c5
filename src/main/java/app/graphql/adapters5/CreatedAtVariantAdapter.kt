/*
 * Handles ParticipantLike exactly as CreatedAtAdapter handles MyLike: a single required createdAt
 * timestamp, parsed and written through InstantAdapter as a java.time.Instant. fromJson scans the
 * object for that one name and builds the result once the reader reports no further match.
 * writeValue emits the field without any wrapping braces.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.scalars.InstantAdapter
import java.time.Instant
import app.graphql.adapters5.CommentFragment.ParticipantLike

/**
 * Adapter for [ParticipantLike]
 */
object CreatedAtVariantAdapter : Adapter<ParticipantLike> {
  private val RESPONSE_NAMES: List<String> = listOf("createdAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ParticipantLike {
    var createdAt: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object lacked createdAt, the variable is still null at this point and !! throws
    // NullPointerException.
    return ParticipantLike(createdAt = createdAt!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipantLike,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParticipantLike,
  ) {
    writer.name("createdAt")
    InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }

  const val VERSION: Int = 8
}
