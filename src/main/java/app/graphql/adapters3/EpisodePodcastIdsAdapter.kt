/*
 * Serializes the episodeId and podcastId variables of EpisodeBookmarkedQuery. It only writes,
 * since reading this type from a response is rejected with an IllegalStateException.
 */
package app.graphql.adapters3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.di.EpisodeBookmarkedQuery

object EpisodePodcastIdsAdapter : Adapter<EpisodeBookmarkedQuery> {
  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): EpisodeBookmarkedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EpisodeBookmarkedQuery,
  ) {
    // Keys go out in this order, episodeId then podcastId, and no beginObject is called here, so
    // the caller must already have opened the variables object.
    writer.name("episodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
  }
}
