/*
 * Serializes podcastId, the single string variable of PodcastFollowedQuery, for the request body.
 */
package app.graphql.adapters3

import app.di.PodcastFollowedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of PodcastFollowedQuery. These are only sent, never parsed, so fromJson
 * always throws.
 */
object PodcastFollowedVariablesAdapter : Adapter<PodcastFollowedQuery> {
  /**
   * The reader is left unused and the exception is thrown on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastFollowedQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * A bare name-value pair is written, so this is valid only inside an object the caller has
   * begun.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastFollowedQuery) {
    writer.name("podcastId")
    StringAdapter.toJson(writer, customScalarAdapters, value.podcastId)
  }
}
