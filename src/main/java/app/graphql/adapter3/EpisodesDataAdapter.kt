/*
 * Reads and writes the top-level data of the episodes-by-id query, whose only field is the
 * episodes list.
 */
package app.graphql.adapter3

import app.car2.CarPodcastEpisodesByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EpisodesDataAdapter : Adapter<CarPodcastEpisodesByIdQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("episodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarPodcastEpisodesByIdQuery.Data {
    var episodes: List<CarPodcastEpisodesByIdQuery.Episode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each list element so EpisodeAdapter can rewind it and read it twice,
        // and list() expects a JSON array of such objects.
        0 -> episodes = EpisodeAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without an episodes field makes the !! throw.
    return CarPodcastEpisodesByIdQuery.Data(
      episodes = episodes!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarPodcastEpisodesByIdQuery.Data
  ) {
    writer.name("episodes")
    EpisodeAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.episodes)
  }
}
