package app.graphql.adapters5

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.scalars.InstantAdapter
import java.time.Instant

/**
 * Adapter for [MyLike]
 */
object CreatedAtAdapter : Adapter<MyLike> {
  private val RESPONSE_NAMES: List<String> = listOf("createdAt")

  /**
   * Reads an object with a single required createdAt, parsed by InstantAdapter into a
   * java.time.Instant.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyLike {
    var createdAt: Instant? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without createdAt throws NullPointerException here.
    return MyLike(createdAt = createdAt!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyLike,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Adds the createdAt pair to an object the caller has already begun.
   */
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
