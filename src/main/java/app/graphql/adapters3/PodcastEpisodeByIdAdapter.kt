/*
 * Builds the data of EpisodeBookmarkedQuery from its single podcastEpisodeById field, which
 * BookmarkAdapter parses and writes inside the object that obj() opens and closes.
 */
package app.graphql.adapters3

import app.di.EpisodeBookmarkedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PodcastEpisodeByIdAdapter : Adapter<EpisodeBookmarkedQuery.Data> {
  private val RESPONSE_NAMES = listOf("podcastEpisodeById")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBookmarkedQuery.Data {

    var podcastEpisodeById: EpisodeBookmarkedQuery.PodcastEpisodeById? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> podcastEpisodeById = BookmarkAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The field is required: if the loop ended without index 0 ever matching, the !! throws, so a
    // response lacking podcastEpisodeById never yields a Data object.
    return EpisodeBookmarkedQuery.Data(
        podcastEpisodeById = podcastEpisodeById!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBookmarkedQuery.Data) {
    writer.name("podcastEpisodeById")
    BookmarkAdapter.obj().toJson(writer, customScalarAdapters, value.podcastEpisodeById)
  }
}
