/*
 * Reads and writes the data of PodcastEpisodeRalteTraMutation, whose only field, episode, is
 * parsed by StreamStateAdapter wrapped in obj(). The episode object is required, so a response
 * without it fails at the !! on return.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeRalteTraMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EpisodeFieldAdapter : Adapter<PodcastEpisodeRalteTraMutation.Data> {
  private val RESPONSE_NAMES = listOf("episode")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeRalteTraMutation.Data {

    var episode: PodcastEpisodeRalteTraMutation.Episode? = null

    // Each pass asks selectName for the next known key. Index 0 fills episode, anything else ends
    // the loop, and a later duplicate key replaces the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> episode = StreamStateAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PodcastEpisodeRalteTraMutation.Data(
        episode = episode!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeRalteTraMutation.Data) {
    writer.name("episode")
    StreamStateAdapter.obj().toJson(writer, customScalarAdapters, value.episode)
  }
}
