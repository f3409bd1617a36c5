/*
 * Serializes episodeId, the one string variable of PodcastEpisodeAutoRalteTraMutation, for the
 * outgoing request.
 */
package app.graphql.adapters3

import app.di.PodcastEpisodeAutoRalteTraMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of PodcastEpisodeAutoRalteTraMutation. These are only sent, never parsed, so fromJson
 * always throws.
 */
object PodcastEpisodeAutoRalteTraMutationAdapter : Adapter<PodcastEpisodeAutoRalteTraMutation> {
  /**
   * Nothing is read; the call always ends in the exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastEpisodeAutoRalteTraMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * It writes the episodeId name and its string value with no surrounding braces, which the caller
   * must already have opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastEpisodeAutoRalteTraMutation) {
    writer.name("episodeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.episodeId)
  }
}
