/*
 * Converts EpisodeCategory between JSON and Kotlin using two required string fields, id and
 * localizedTitle. fromJson gathers both in a single loop over the reader and fails if either is
 * absent. toJson goes through writeValue, which writes both names in list order.
 */
package app.graphql.adapters5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters5.HomeFeedCardBase.EpisodeCategory

/**
 * Both fields use StringAdapter without nullable(), so a missing key for either one leads to a
 * failure rather than a partially filled EpisodeCategory.
 */
object LocalizedItemAdapter : Adapter<EpisodeCategory> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "localizedTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EpisodeCategory {
    var id: String? = null
    var localizedTitle: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> localizedTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EpisodeCategory(id = id!!, localizedTitle = localizedTitle!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EpisodeCategory,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EpisodeCategory,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("localizedTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.localizedTitle)
  }

  const val VERSION: Int = 8
}
