package app.graphql.adapters5

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

/**
 * Maps an object holding id and localizedTitle to EpisodeCategory. Both values are required
 * strings.
 */
object LocalizedItemAdapter : Adapter<EpisodeCategory> {
  /**
   * Positions are branch numbers in fromJson: 0 is id, 1 is localizedTitle.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "localizedTitle")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EpisodeCategory {
    var id: String? = null
    var localizedTitle: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> localizedTitle = Adapters.string.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or localizedTitle throws NullPointerException instead of producing a partial
    // value.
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
    Adapters.string.toJson(writer, customScalarAdapters, value.id)
    writer.name("localizedTitle")
    Adapters.string.toJson(writer, customScalarAdapters, value.localizedTitle)
  }

  const val VERSION: Int = 8
}
