/*
 * Converts the Data of PodcastEpisodeAutoRalteTraMutation between JSON and its single required
 * "episode" object. That object is read and written by PodcastAdapter2 wrapped in obj(), so the
 * nested object's braces are handled there.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation.Data
import app.di.PodcastEpisodeAutoRalteTraMutation.Episode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// JSON adapter for the data of the episode auto-mark-as-played mutation.
object EpisodeHolderAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf<String>("episode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var episode: Episode? = null

      while (true) {
        // Any result other than index 0 ends the reading loop, and a repeated "episode" key
        // replaces the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> episode = PodcastAdapter2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "episode" leaves the variable null, and !! throws here.
      return Data(
            episode = episode!!
            )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Data
    ) {
      writer.name("episode")
      PodcastAdapter2.obj().toJson(writer, customScalarAdapters, value.episode)
    }
}
