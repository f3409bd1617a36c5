/*
 * Serialises the two string variables of PodcastEpisodeByIdQuery, podcastId and then episodeId, as
 * name/value pairs in an object the caller opens. Parsing this type is not supported.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EpisodeInputAdapter : Adapter<PodcastEpisodeByIdQuery> {


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeByIdQuery {
    // Every call throws IllegalStateException without reading anything.
    throw IllegalStateException("Input type used in output position")
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeByIdQuery) {
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)

    writer.name("episodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
  }


}
