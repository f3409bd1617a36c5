/*
 * Handles the episode result of PodcastEpisodeRalteTraMutation as three fields: a string id, an
 * isMarkedAsPlayed flag and a nested streamMedia object, whose type comes from
 * StreamMediaTypeAdapter. Writing follows the key order of RESPONSE_NAMES, and fromJson assembles
 * the Episode only once its key loop ends.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.di.PodcastEpisodeRalteTraMutation.Episode
import app.di.PodcastEpisodeRalteTraMutation.StreamMedia2

/**
 * Reads and writes the Episode object returned by PodcastEpisodeRalteTraMutation. The nested
 * streamMedia field goes through StreamMediaTypeAdapter wrapped in obj().
 */
object StreamStateAdapter : Adapter<Episode> {
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Episode,
  ) {
    // toJson writes no braces of its own; the object enclosing these three keys is opened and
    // closed by whoever calls it, such as an obj() wrapper.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isMarkedAsPlayed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isMarkedAsPlayed)
    writer.name("streamMedia")
    StreamMediaTypeAdapter.obj().toJson(writer, customScalarAdapters, value.streamMedia)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Episode {
    var id: String? = null
    var isMarkedAsPlayed: Boolean? = null
    var streamMedia: StreamMedia2? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> isMarkedAsPlayed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> streamMedia = StreamMediaTypeAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Every field is required: a response lacking any of the three keys makes the matching !!
    // throw.
    return Episode(
        id = id!!,
        isMarkedAsPlayed = isMarkedAsPlayed!!,
        streamMedia = streamMedia!!,
    )
  }

  private val RESPONSE_NAMES = listOf<String>(
      "id",
      "isMarkedAsPlayed",
      "streamMedia"
  )
}
