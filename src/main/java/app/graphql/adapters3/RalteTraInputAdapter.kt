package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.di.PodcastEpisodeRalteTraMutation

/**
 * Writes the mutation variables. ralteTra is sent exactly as given, whether true or false.
 */
object RalteTraInputAdapter : Adapter<PodcastEpisodeRalteTraMutation> {
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): PodcastEpisodeRalteTraMutation {
    // Parsing variables from a response is unsupported, so every call ends in this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PodcastEpisodeRalteTraMutation,
  ) {
    // The order of writes sets the key order in the variables JSON: episodeId, then ralteTra.
    writer.name("episodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
    writer.name("ralteTra")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ralteTra)
  }
}
