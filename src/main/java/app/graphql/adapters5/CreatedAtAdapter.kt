/*
 * Reads and writes the MyLike object, whose one field createdAt is a timestamp that InstantAdapter
 * converts to a java.time.Instant. fromJson requires the key to be present. toJson delegates to
 * writeValue, which emits just that name and value into an object the caller has already opened.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.scalars.InstantAdapter
import java.time.Instant
import app.graphql.adapters5.CommentFragment.MyLike

/**
 * Adapter for [MyLike]
 */
object CreatedAtAdapter : Adapter<MyLike> {
  private val RESPONSE_NAMES: List<String> = listOf("createdAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyLike {
    var createdAt: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing createdAt makes the !! throw NullPointerException instead of producing a MyLike.
    return MyLike(createdAt = createdAt!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyLike,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyLike,
  ) {
    writer.name("createdAt")
    InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
  }

  const val VERSION: Int = 8
}
